/*
 * Outcome of consuming a purchase: success, or a non-fatal error with its failure.
 */
package com.alberio.domain.products.purchase.billing

sealed class BillingClientConsumeResult {

    object Success : BillingClientConsumeResult()
    data class NonFatalError(val billingFailure: BillingFailure) : BillingClientConsumeResult()
}
