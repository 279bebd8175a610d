package com.alberio.domain.products.purchase.billing.internal

import com.alberio.domain.products.purchase.billing.BillingFailure

/**
 * What the store reports for the billing flow of one transaction.
 */
sealed class PurchaseUpdate {
    abstract val transactionId: String
}

data class PurchaseCompletedUpdate(
    override val transactionId: String,
    val productId: String,
    val orderId: String?,
    val purchaseToken: String,
) : PurchaseUpdate()

data class PurchasePendingUpdate(
    override val transactionId: String,
    val productId: String,
    val orderId: String?,
    val purchaseToken: String,
) : PurchaseUpdate()

data class PurchaseFailedUpdate(
    override val transactionId: String,
    val billingFailure: BillingFailure,
) : PurchaseUpdate()
