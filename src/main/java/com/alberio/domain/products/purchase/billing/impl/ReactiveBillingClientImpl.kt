package com.alberio.domain.products.purchase.billing.impl

import com.android.billingclient.api.ProductDetails
import com.alberio.domain.products.purchase.billing.BillingClientConnectResult
import com.alberio.domain.products.purchase.billing.BillingClientConsumeResult
import com.alberio.domain.products.purchase.billing.BillingClientGetProductDetailsResult
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.billing.QueryPurchaseResult
import com.alberio.domain.products.purchase.billing.ReactiveBillingClient
import com.alberio.domain.products.purchase.billing.StartBillingFlowResult
import com.alberio.domain.products.purchase.billing.internal.GoogleBillingClientHolder
import com.alberio.domain.products.purchase.billing.internal.PurchaseUpdatesRepository
import com.alberio.domain.products.purchase.billing.operations.connect
import com.alberio.domain.products.purchase.billing.operations.consumePurchase
import com.alberio.domain.products.purchase.billing.operations.getProductDetails
import com.alberio.domain.products.purchase.billing.operations.queryCachedPurchases
import com.alberio.domain.products.purchase.billing.operations.startBillingFlow
import io.reactivex.rxjava3.core.Single

/**
 * The billing operations on the held store client. Where the store is not there (no Play Store on
 * the device), its answers are the failures of each operation, so nothing is paid.
 */
class ReactiveBillingClientImpl(
    private val googleBillingClientHolder: GoogleBillingClientHolder,
    private val purchaseUpdatesRepository: PurchaseUpdatesRepository,
) : ReactiveBillingClient {

    private val client get() = googleBillingClientHolder.billingClient

    override fun connect(): Single<BillingClientConnectResult> = client.connect()

    override fun getProductDetails(productId: String): Single<BillingClientGetProductDetailsResult> =
        client.getProductDetails(productId)

    override fun startBillingFlow(
        transactionId: String,
        productDetails: ProductDetails,
        uiComponent: BillingClientUiComponent,
    ): Single<StartBillingFlowResult> {
        purchaseUpdatesRepository.onBillingFlowStarted(transactionId)
        return client.startBillingFlow(productDetails, uiComponent)
    }

    override fun queryPurchaseHistory(): Single<List<QueryPurchaseResult>> = client.queryCachedPurchases()

    override fun consumePurchase(purchaseToken: String): Single<BillingClientConsumeResult> = client.consumePurchase(purchaseToken)
}
