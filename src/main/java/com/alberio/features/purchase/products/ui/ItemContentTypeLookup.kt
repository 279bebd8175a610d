/*
 * Index-only content-type lookup that always returns null.
 */
package com.alberio.features.purchase.products.ui

// Items have no specific content type.
internal class ItemContentTypeLookup(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Bounds-checks index, so an invalid one still throws.
        items[index]
        return null
    }
}
