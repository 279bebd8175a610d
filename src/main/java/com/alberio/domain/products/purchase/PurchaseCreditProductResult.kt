/*
 * Lists the outcomes of buying a credit product: success and pending payment carry the purchase
 * result, while payment failures and redeem-or-consume failures are each split into fatal and
 * non-fatal objects that carry no data.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.purchase.billing.PurchaseResult

sealed class PurchaseCreditProductResult {

    data class Success(
        val purchaseResult: PurchaseResult
    ) : PurchaseCreditProductResult()

    data class PendingPayment(
        val purchaseResult: PurchaseResult
    ) : PurchaseCreditProductResult()

    object PaymentNonFatalError : PurchaseCreditProductResult()

    object PaymentFatalError : PurchaseCreditProductResult()

    object RedeemOrConsumeNonFatalError : PurchaseCreditProductResult()

    object RedeemOrConsumeFatalError : PurchaseCreditProductResult()
}
