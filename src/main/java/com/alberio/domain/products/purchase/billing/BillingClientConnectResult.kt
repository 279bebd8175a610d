/*
 * Reports how a billing client connection attempt ended: success, billing unavailable, or a
 * non-fatal error carrying its failure.
 */
package com.alberio.domain.products.purchase.billing

sealed class BillingClientConnectResult {

    object Success : BillingClientConnectResult()
    data class BillingUnavailable(val billingFailure: BillingFailure) : BillingClientConnectResult()
    data class NonFatalError(val billingFailure: BillingFailure) : BillingClientConnectResult()
}
