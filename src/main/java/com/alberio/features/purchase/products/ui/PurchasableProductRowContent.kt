/*
 * Draws one lazy-list row: the entry at index is cast to PurchasableProductItem and shown selected
 * when its id equals selectedItemId.
 */
package com.alberio.features.purchase.products.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class PurchasableProductRowContent(
    private val items: List<*>,
    private val selectedItemId: String?,
    private val onProductChosen: (productId: String) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any other element type throws ClassCastException.
        val item = items[index] as PurchasableProductItem
        // Keyed on handler and item, so the same callback is kept across recompositions.
        val onClick = remember(onProductChosen, item) {
            ProductChosenCallback(onProductChosen, item)
        }
        PurchasableProductsItem(
            contentDescription = "Purchasable product item$index",
            selected = selectedItemId == item.id,
            item = item,
            onClick = onClick
        )
    }
}
