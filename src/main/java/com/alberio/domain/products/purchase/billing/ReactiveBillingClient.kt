/*
 * Exposes the billing client as RxJava Singles to connect, look up product details, launch a
 * purchase flow on an Activity, query purchase history and consume a purchase by token.
 */
package com.alberio.domain.products.purchase.billing

import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.core.Single

interface ReactiveBillingClient {

    fun connect(): Single<BillingClientConnectResult>
    fun getProductDetails(productId: String): Single<BillingClientGetProductDetailsResult>
    fun startBillingFlow(
        transactionId: String,
        productDetails: ProductDetails,
        uiComponent: BillingClientUiComponent,
    ): Single<StartBillingFlowResult>

    fun queryPurchaseHistory(): Single<List<QueryPurchaseResult>>
    fun consumePurchase(purchaseToken: String): Single<BillingClientConsumeResult>
}
