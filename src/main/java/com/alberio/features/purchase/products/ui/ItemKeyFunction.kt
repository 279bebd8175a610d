/*
 * Adapts an (index, item) key function to an index-only lookup.
 */
package com.alberio.features.purchase.products.ui

// Maps a list index to the key produced for the item at that index.
internal class ItemKeyFunction(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        return key.invoke(index, items[index])
    }
}
