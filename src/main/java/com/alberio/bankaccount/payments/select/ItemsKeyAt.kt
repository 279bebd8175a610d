/*
 * Adapts a per-item key function into a lookup by position over a fixed list.
 */
package com.alberio.bankaccount.payments.select

/*
    A function that maps a list of items to their corresponding keys based on a provided transformation.
 */
internal class ItemsKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override operator fun invoke(index: Int): Any? = key(items[index])
}
