/*
 * Redemption data for a purchase, where transactionId is nullable and may be absent.
 */
package com.alberio.domain.products.purchase.common.request

data class RedeemPurchaseRequest(
    private val userId: String,
    private val receipt: String,
    private val productId: String,
    private val transactionId: String?
)
