/*
 * Holds the display text and selected flag of one product row.
 */
package com.alberio.features.purchase.products.ui.views

data class PurchasableProductViewModel(
    val amount: String,
    val price: String,
    val selected: Boolean
)
