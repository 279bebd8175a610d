/*
 * Chains three reactive billing client steps, and each step's result either leads to the next step
 * or ends early with a PayProductResult, so the first step that fails decides the outcome. The
 * last step pairs the started billing flow with the purchase update stream, matched by transaction
 * id, and turns the first matching update into the final result.
 */
package com.alberio.domain.products.purchase.payment.impl

import com.android.billingclient.api.ProductDetails
import com.alberio.domain.products.purchase.billing.BillingClientConnectResult
import com.alberio.domain.products.purchase.billing.BillingClientGetProductDetailsResult
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.domain.products.purchase.billing.PurchaseResult
import com.alberio.domain.products.purchase.billing.ReactiveBillingClient
import com.alberio.domain.products.purchase.billing.StartBillingFlowResult
import com.alberio.domain.products.purchase.billing.internal.PurchaseCompletedUpdate
import com.alberio.domain.products.purchase.billing.internal.PurchaseFailedUpdate
import com.alberio.domain.products.purchase.billing.internal.PurchasePendingUpdate
import com.alberio.domain.products.purchase.billing.internal.PurchaseUpdate
import com.alberio.domain.products.purchase.billing.internal.PurchaseUpdatesRepository
import com.alberio.domain.products.purchase.payment.PayProductResult
import com.alberio.domain.products.purchase.payment.PaymentRepository
import io.reactivex.rxjava3.core.Single

/**
 * Completed and pending updates carry the same four fields, so both become the same PurchaseResult
 * shape and only the PayProductResult wrapper tells them apart.
 */
private fun PurchaseCompletedUpdate.toPurchaseResult(): PurchaseResult =
    PurchaseResult(transactionId, productId, orderId, purchaseToken)

private fun PurchasePendingUpdate.toPurchaseResult(): PurchaseResult =
    PurchaseResult(transactionId, productId, orderId, purchaseToken)

/**
 * Pays a product through the store: connects, looks up the product, starts the billing flow and
 * waits for the store's update of this transaction. A store that is not there (billing
 * unavailable) or a product it does not know is a fatal error; every other failure is non-fatal.
 */
class ProdPaymentRepository(
    private val reactiveBillingClient: ReactiveBillingClient,
    private val purchaseUpdatesRepository: PurchaseUpdatesRepository,
) : PaymentRepository {

    // Connecting comes first. Only a Success reaches the product lookup, while the two error cases
    // end the chain without calling the store again.
    override fun payProduct(transactionId: String, productId: String, uiComponent: BillingClientUiComponent): Single<PayProductResult> =
        reactiveBillingClient.connect().flatMap { connectResult ->
            when (connectResult) {
                BillingClientConnectResult.Success -> getProductAndPay(transactionId, productId, uiComponent)
                is BillingClientConnectResult.BillingUnavailable -> Single.just(PayProductResult.FatalError)
                is BillingClientConnectResult.NonFatalError -> Single.just(PayProductResult.NonFatalError)
            }
        }

    private fun getProductAndPay(transactionId: String, productId: String, uiComponent: BillingClientUiComponent): Single<PayProductResult> =
        reactiveBillingClient.getProductDetails(productId).flatMap { detailsResult ->
            when (detailsResult) {
                is BillingClientGetProductDetailsResult.Success -> pay(transactionId, detailsResult.productDetails, uiComponent)
                is BillingClientGetProductDetailsResult.NonFatalError -> Single.just(PayProductResult.NonFatalError)
                // An unknown product id ends as FatalError, unlike the lookup's own non-fatal
                // failure.
                BillingClientGetProductDetailsResult.NoProductDetailsFoundForProductId -> Single.just(PayProductResult.FatalError)
            }
        }

    private fun pay(transactionId: String, productDetails: ProductDetails, uiComponent: BillingClientUiComponent): Single<PayProductResult> {
        // The operator chain is assembled here, but it receives nothing until it is subscribed in
        // the Success branch below. It keeps the first update whose transactionId equals this one,
        // ignores updates for other transactions, and errors if the stream completes before a
        // match.
        val update = purchaseUpdatesRepository.updates().filter { it.transactionId == transactionId }.firstOrError()
        return reactiveBillingClient.startBillingFlow(transactionId, productDetails, uiComponent).flatMap { started ->
            when (started) {
                // Only a successfully started flow waits for the store. For example, a completed
                // update for transaction t1 yields Success with t1's ids, and a pending one yields
                // PendingPayment.
                StartBillingFlowResult.Success -> update.map { it.toPayProductResult() }
                is StartBillingFlowResult.NonFatalError -> Single.just(PayProductResult.NonFatalError)
                is StartBillingFlowResult.FatalError -> Single.just(PayProductResult.FatalError)
            }
        }
    }

    // A failed store update is always non-fatal, so this mapping never produces FatalError.
    private fun PurchaseUpdate.toPayProductResult(): PayProductResult = when (this) {
        is PurchaseCompletedUpdate -> PayProductResult.Success(toPurchaseResult())
        is PurchasePendingUpdate -> PayProductResult.PendingPayment(toPurchaseResult())
        is PurchaseFailedUpdate -> PayProductResult.NonFatalError
    }
}
