package com.alberio.domain.products.purchase.billing.internal

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.alberio.domain.products.purchase.billing.BillingFailure
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Receives the store's purchase updates and hands them on, tagged with the transaction of the
 * billing flow that was started last; updates that come with no flow started are only logged.
 */
class PurchaseUpdatesRepository : PurchasesUpdatedListener {

    private val updates = PublishSubject.create<PurchaseUpdate>()

    @Volatile
    private var transactionId: String? = null

    fun onBillingFlowStarted(transactionId: String) {
        this.transactionId = transactionId
    }

    fun updates(): Observable<PurchaseUpdate> = updates

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        handlePurchaseUpdate(billingResult, purchases)
    }

    fun handlePurchaseUpdate(billingResult: BillingResult, purchases: List<Purchase>?) {
        val transactionId = transactionId
        if (transactionId == null) {
            InAppDebugLog.log("purchase update with no billing flow started: ${billingResult.responseCode}")
            return
        }
        if (!billingResult.isSuccess()) {
            updates.onNext(PurchaseFailedUpdate(transactionId, BillingFailure.from(billingResult)))
            return
        }
        purchases.orEmpty().forEach { purchase ->
            val productId = purchase.products.firstOrNull().orEmpty()
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED ->
                    updates.onNext(PurchaseCompletedUpdate(transactionId, productId, purchase.orderId, purchase.purchaseToken))
                Purchase.PurchaseState.PENDING ->
                    updates.onNext(PurchasePendingUpdate(transactionId, productId, purchase.orderId, purchase.purchaseToken))
                else -> InAppDebugLog.log("purchase update in state ${purchase.purchaseState}")
            }
        }
    }
}
