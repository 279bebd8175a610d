/*
 * Adapts a per-item content type function into a lookup by position over a fixed list.
 */
package com.alberio.bankaccount.payments.select

/*
    A function that maps a list of items to their corresponding content types based on a provided transformation.
 */
internal class ItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * The index must lie within items; the item itself may be passed on as given.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
