/*
 * Holds exactly three product display models, one for each fixed product row in
 * `PurchasableProductListView`.
 */
package com.alberio.features.purchase.products.ui.views

data class PurchasableProductListViewModel(
    val firstPurchasableItem: PurchasableProductViewModel,
    val secondPurchasableItem: PurchasableProductViewModel,
    val thirdPurchasableItem: PurchasableProductViewModel
)
