/*
 * Outcomes of redeeming a locally pending purchase: none was found, or its purchase result is
 * tagged as redeemed, as a failure to retry, or as a failure not to retry.
 */
package com.alberio.domain.products.purchase

import com.alberio.domain.products.purchase.billing.PurchaseResult

sealed class RedeemPendingPurchaseResult {

    object NoPendingPurchases : RedeemPendingPurchaseResult()

    data class RetryableFailure(
        val purchaseResult: PurchaseResult
    ) : RedeemPendingPurchaseResult()

    data class NonRetryableFailure(
        val purchaseResult: PurchaseResult
    ) : RedeemPendingPurchaseResult()

    data class SuccessfullyRedeemed(
        val purchaseResult: PurchaseResult
    ) : RedeemPendingPurchaseResult()
}
