/*
 * Builds a lazy-list key for a row from its index and item.
 */
package com.alberio.formbuilder.handler.jobAttributes

internal class LanguagesItemKey(private val key: (Int, Any) -> Any, private val items: MutableList<Any>) : (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
