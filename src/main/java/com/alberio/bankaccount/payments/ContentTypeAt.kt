/*
 * Applies contentType to items[index]; an index outside items throws.
 */
package com.alberio.bankaccount.payments

class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
