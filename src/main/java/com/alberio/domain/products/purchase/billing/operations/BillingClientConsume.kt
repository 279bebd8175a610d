/*
 * Consumes an in-app purchase by its token and reports the outcome as an RxJava Single.
 * consumePurchase waits until subscription to send the request. runConsumePurchase builds the
 * params and calls consumeAsync, whose callback passes the response to onConsumeResult, which
 * emits Success or a logged NonFatalError.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.alberio.domain.products.purchase.billing.BillingClientConsumeResult
import com.alberio.domain.products.purchase.billing.BillingFailure
import com.alberio.domain.products.purchase.billing.internal.isSuccess
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal fun BillingClient.consumePurchase(purchaseToken: String): Single<BillingClientConsumeResult> {
    return Single.create { emitter ->
        runConsumePurchase(purchaseToken, this, emitter)
    }
}

private fun runConsumePurchase(
    purchaseToken: String,
    client: BillingClient,
    emitter: SingleEmitter<BillingClientConsumeResult>
) {
    val consumeParams = ConsumeParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()
    // The callback's token is passed along, but onConsumeResult decides solely from the billing
    // result.
    client.consumeAsync(consumeParams) { billingResult, consumedToken ->
        onConsumeResult(emitter, billingResult, consumedToken)
    }
}

private fun onConsumeResult(
    emitter: SingleEmitter<BillingClientConsumeResult>,
    billingResult: BillingResult,
    purchaseToken: String?
) {
    when {
        billingResult.isSuccess() -> emitter.onSuccess(BillingClientConsumeResult.Success)
        else -> {
            val billingFailure = BillingFailure.from(billingResult)
            InAppDebugLog.log(LoggingConsumeError(billingFailure))
            emitter.onSuccess(BillingClientConsumeResult.NonFatalError(billingFailure))
        }
    }
}
