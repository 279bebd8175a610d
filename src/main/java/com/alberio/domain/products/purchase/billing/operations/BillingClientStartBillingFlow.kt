/*
 * Launches the purchase screen for one product and reports whether the launch was accepted, as an
 * RxJava Single. startBillingFlow waits until subscription to do the work. runStartBillingFlow
 * gets an Activity from the UI component, builds flow params for the given ProductDetails and maps
 * the synchronous launch response to a result type.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.billing.BillingFailure
import com.alberio.domain.products.purchase.billing.StartBillingFlowResult
import com.alberio.domain.products.purchase.billing.internal.isSuccess
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal fun BillingClient.startBillingFlow(
    productDetails: ProductDetails,
    uiComponent: BillingClientUiComponent
): Single<StartBillingFlowResult> {
    return Single.create { emitter ->
        runStartBillingFlow(uiComponent, productDetails, this, emitter)
    }
}

private fun runStartBillingFlow(
    uiComponent: BillingClientUiComponent,
    productDetails: ProductDetails,
    client: BillingClient,
    emitter: SingleEmitter<StartBillingFlowResult>
) {
    val activity = uiComponent.activity
    val flowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
        )
        .build()

    // Without an Activity the flow cannot be launched. This is the only case emitted as an error,
    // using UiComponentNullGetActivity.
    if (activity !== null) {
        // launchBillingFlow answers synchronously; success means the flow was started, not that
        // the purchase finished.
        val billingResult = client.launchBillingFlow(activity, flowParams)
        if (billingResult.isSuccess()) {
            emitter.onSuccess(StartBillingFlowResult.Success)
        } else {
            val billingFailure = BillingFailure.from(billingResult)
            // ITEM_ALREADY_OWNED is the one code treated as FatalError, and it is emitted without
            // logging. Other codes are logged and become NonFatalError.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                emitter.onSuccess(StartBillingFlowResult.FatalError.ItemAlreadyOwned)
            } else {
                InAppDebugLog.log(LoggingStartBillingFlowError(billingFailure))
                emitter.onSuccess(StartBillingFlowResult.NonFatalError(billingFailure))
            }
        }
    } else {
        emitter.onError(UiComponentNullGetActivity)
    }
}
