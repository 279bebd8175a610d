/*
 * Looks up the store details for a single in-app product and exposes them as an RxJava Single.
 * getProductDetails builds the query for one INAPP product id right away, but the asynchronous
 * query runs only on subscription. Its callback goes to onProductDetailsResult, which picks the
 * matching entry or reports why there is none. All outcomes, including failures, are delivered
 * through onSuccess as variants of BillingClientGetProductDetailsResult.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.alberio.domain.products.purchase.billing.BillingClientGetProductDetailsResult
import com.alberio.domain.products.purchase.billing.BillingFailure
import com.alberio.domain.products.purchase.billing.internal.isSuccess
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal fun BillingClient.getProductDetails(productId: String): Single<BillingClientGetProductDetailsResult> {
    // The params are built once per call and reused by every subscription to the returned Single.
    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        )
        .build()
    return Single.create { emitter ->
        runProductDetailsQuery(this, params, productId, emitter)
    }
}

private fun runProductDetailsQuery(
    client: BillingClient,
    params: QueryProductDetailsParams,
    productId: String,
    emitter: SingleEmitter<BillingClientGetProductDetailsResult>
) {
    client.queryProductDetailsAsync(params) { billingResult, productDetailList ->
        onProductDetailsResult(emitter, productId, billingResult, productDetailList)
    }
}

private fun onProductDetailsResult(
    emitter: SingleEmitter<BillingClientGetProductDetailsResult>,
    productId: String,
    billingResult: BillingResult,
    productDetailList: List<ProductDetails>
) {
    when {
        billingResult.isSuccess() -> {
            // The entry is matched by id instead of taking the first one, so a list that lacks the
            // requested id, or is empty, leads to NoProductDetailsFoundForProductId.
            val productDetails = productDetailList.firstOrNull { it.productId == productId }
            if (productDetails != null) {
                emitter.onSuccess(
                    BillingClientGetProductDetailsResult.Success(
                        productDetails
                    )
                )
            } else {
                // A successful query with no match is not logged, unlike the failure branch below.
                emitter.onSuccess(
                    BillingClientGetProductDetailsResult.NoProductDetailsFoundForProductId
                )
            }
        }
        else -> {
            val billingFailure = BillingFailure.from(billingResult)
            InAppDebugLog.log(LoggingBillingGetProductDetailsError(billingFailure))
            emitter.onSuccess(BillingClientGetProductDetailsResult.NonFatalError(billingFailure))
        }
    }
}
