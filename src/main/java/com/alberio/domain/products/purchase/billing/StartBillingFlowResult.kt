/*
 * Outcome of launching a billing flow: success, a non-fatal failure, or a fatal error for an owned
 * item or an unknown cause.
 */
package com.alberio.domain.products.purchase.billing

sealed class StartBillingFlowResult {

    object Success : StartBillingFlowResult()
    data class NonFatalError(val billingFailure: BillingFailure) : StartBillingFlowResult()
    sealed class FatalError : StartBillingFlowResult() {
        object ItemAlreadyOwned : FatalError()
        object Unknown : FatalError()
    }
}
