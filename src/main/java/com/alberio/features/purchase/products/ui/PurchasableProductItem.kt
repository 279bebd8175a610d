/*
 * One purchasable row's id, credits and price, all held as strings.
 */
package com.alberio.features.purchase.products.ui

data class PurchasableProductItem(
    val id: String,
    val credits: String,
    val price: String
)
