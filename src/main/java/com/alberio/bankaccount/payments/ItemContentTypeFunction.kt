/*
 * Looks up the item at a numeric index and returns its content type.
 */
package com.alberio.bankaccount.payments

class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = contentType(items[(it as Number).toInt()])
}
