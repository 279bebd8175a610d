/*
 * Pay-per-ad product tied to a transaction, with its product identifier and price.
 */
package com.alberio.domain.products.purchase.common.entity

data class PayPerAdProduct(
    val transactionId: String,
    val productId: String,
    val price: Double
)
