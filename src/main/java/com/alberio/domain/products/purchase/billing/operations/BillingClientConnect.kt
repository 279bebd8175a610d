/*
 * Wraps the billing client's callback-based connection in an RxJava Single that emits a typed
 * result instead of an error. connect waits until subscription to call startConnection, so each
 * subscription starts its own connection attempt. The listener maps the setup response to Success,
 * BillingUnavailable or NonFatalError, and logs the two failure cases before emitting them.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.alberio.domain.products.purchase.billing.BillingClientConnectResult
import com.alberio.domain.products.purchase.billing.BillingFailure
import com.alberio.domain.products.purchase.billing.internal.isSuccess
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal fun BillingClient.connect(): Single<BillingClientConnectResult> {
    return Single.create { emitter ->
        connectAndEmit(this, emitter)
    }
}

private fun connectAndEmit(client: BillingClient, emitter: SingleEmitter<BillingClientConnectResult>) {
    client.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when {
                // Failures also go through onSuccess, so subscribers branch on the result type and
                // do not handle an error signal.
                billingResult.isSuccess() -> emitter.onSuccess(BillingClientConnectResult.Success)
                // BILLING_UNAVAILABLE gets its own result type so callers can tell it apart from
                // every other non-success code, which all fold into NonFatalError.
                billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    onBillingUnavailable(billingResult)
                }
                else -> {
                    val billingFailure = BillingFailure.from(billingResult)
                    InAppDebugLog.log(LoggingBillingConnectionError(billingFailure))
                    emitter.onSuccess(BillingClientConnectResult.NonFatalError(billingFailure))
                }
            }
        }

        private fun onBillingUnavailable(billingResult: BillingResult) {
            val billingFailure = BillingFailure.from(billingResult)
            InAppDebugLog.log(LoggingBillingConnectionError(billingFailure))
            emitter.onSuccess(BillingClientConnectResult.BillingUnavailable(billingFailure))
        }

        // Only logs here; the Single's value comes solely from onBillingSetupFinished.
        override fun onBillingServiceDisconnected() = InAppDebugLog.log("onBillingServiceDisconnected")
    })
}
