/*
 * Fetches the purchases the billing client currently holds for in-app products and emits them as a
 * list of token and product id pairs. The query starts only on subscription, and its callback
 * converts each Purchase through onQueryPurchasesResult.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.alberio.domain.products.purchase.billing.QueryPurchaseResult
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal fun BillingClient.queryCachedPurchases(): Single<List<QueryPurchaseResult>> {
    return Single.create { emitter ->
        runQueryPurchases(this, emitter)
    }
}

private fun runQueryPurchases(
    client: BillingClient,
    emitter: SingleEmitter<List<QueryPurchaseResult>>
) {
    InAppDebugLog.debug("queryPurchases")
    val purchasesParams = QueryPurchasesParams.newBuilder()
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    client.queryPurchasesAsync(purchasesParams) { billingResult, purchases ->
        onQueryPurchasesResult(emitter, billingResult, purchases)
    }
}

private fun onQueryPurchasesResult(
    emitter: SingleEmitter<List<QueryPurchaseResult>>,
    _billingResult: BillingResult,
    purchases: List<Purchase>
) {
    // The list is built solely from the purchases, and the response code does not change what is
    // emitted. An empty purchase list yields an empty result.
    val results = purchases.fold(mutableListOf<QueryPurchaseResult>()) { acc, purchase ->
        InAppDebugLog.debug("PurchaseHistoryRecord: $purchase")
        // Each purchase adds exactly one result, in the callback's order, and only the first
        // product id of that purchase is kept.
        acc.add(
            QueryPurchaseResult(
                token = purchase.purchaseToken,
                productId = purchase.products.first()
            )
        )
        acc
    }
    emitter.onSuccess(results)
}
