/*
 * Gives every row a null content type, after reading its item.
 */
package com.alberio.formbuilder.handler.jobAttributes

internal class LanguagesItemType(private val items: MutableList<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
