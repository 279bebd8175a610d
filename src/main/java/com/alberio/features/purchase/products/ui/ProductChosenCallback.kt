/*
 * Binds one item to a chosen handler; invoking ignores the argument and passes item.id.
 */
package com.alberio.features.purchase.products.ui

internal class ProductChosenCallback(
    private val onProductChosen: (String) -> Unit,
    private val item: PurchasableProductItem
) : (String) -> Unit {
    override fun invoke(it: String) {
        onProductChosen(item.id)
    }
}
