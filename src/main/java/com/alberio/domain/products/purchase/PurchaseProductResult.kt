/*
 * Lists the outcomes a purchase can end in: success or pending payment, each holding the billing
 * result, or fatal and non-fatal errors from the payment step or the redeem-and-consume step.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.purchase.billing.PurchaseResult

sealed class PurchaseProductResult {
    data class Success(val purchaseResult: PurchaseResult) : PurchaseProductResult()
    data class PendingPayment(private val purchaseResult: PurchaseResult) : PurchaseProductResult()
    object RedeemOrConsumeNonFatalError : PurchaseProductResult()
    object RedeemOrConsumeFatalError : PurchaseProductResult()
    object PaymentNonFatalError : PurchaseProductResult()
    object PaymentFatalError : PurchaseProductResult()
}
