/*
 * Stores one pending purchase and a boolean retry flag in reactive storage, and reads purchase
 * history from the billing client. The purchase and the flag live under two fixed keys.
 * savePendingPurchase writes both in sequence, while the attempt methods rewrite only the flag,
 * with either the one-hour or the ten-minute interval. A failed flag read falls back to false, but
 * purchase reads pass storage errors through unchanged.
 */
package com.alberio.domain.products.purchase.pending.impl

import androidx.annotation.CheckResult
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.products.purchase.billing.PurchaseHistoryRecord
import com.alberio.domain.products.purchase.billing.PurchaseResult
import com.alberio.domain.products.purchase.billing.QueryPurchaseResult
import com.alberio.domain.products.purchase.billing.ReactiveBillingClient
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class ProdPendingPurchasesRepository(
        private val reactiveStorageComponent: ReactiveStorageComponent,
        private val reactiveBillingClient: ReactiveBillingClient
) : PendingPurchasesRepository {

    companion object {
        private const val PENDING_PURCHASE_KEY = "PENDING_PURCHASE_KEY_V2"
        private const val KEY_REDEEMED_RETRIED = "KEY_REDEEMED_RETRIED"
        /**
         * Both intervals are passed to storage in milliseconds: INTERVAL is 3,600,000 and
         * RETRY_INTERVAL is 600,000.
         */
        private val INTERVAL = TimeUnit.HOURS.toMillis(1)
        private val RETRY_INTERVAL = TimeUnit.MINUTES.toMillis(10)
    }

    @CheckResult
    override fun getPendingPurchase(): Single<PurchaseResult> {
        return reactiveStorageComponent.get(PENDING_PURCHASE_KEY, PurchaseResult::class.java)
    }

    override fun hasAlreadyBeenRetriedInInterval(): Single<Boolean> {
        // A missing flag reads as false through the default, and any storage error also becomes
        // false, so callers treat a failed read as not yet retried.
        return reactiveStorageComponent.get(KEY_REDEEMED_RETRIED, Boolean::class.javaPrimitiveType!!, false)
            .onErrorReturnItem(false)
    }

    /**
     * Blocks the calling thread until both writes finish. The flag write starts only after the
     * purchase write completes, and a failure in either write is thrown here.
     */
    override fun savePendingPurchase(purchaseResult: PurchaseResult) {
        reactiveStorageComponent.put(PENDING_PURCHASE_KEY, purchaseResult)
            .andThen(reactiveStorageComponent.put(KEY_REDEEMED_RETRIED, RETRY_INTERVAL, true))
            .blockingAwait()
    }

    override fun saveRedeemPendingAttempt(): Completable {
        return reactiveStorageComponent.put(KEY_REDEEMED_RETRIED, INTERVAL, true)
    }

    override fun resetAttempt(): Completable {
        return reactiveStorageComponent.put(KEY_REDEEMED_RETRIED, RETRY_INTERVAL, true)
    }

    override fun removePendingPurchase() {
        reactiveStorageComponent.remove(PENDING_PURCHASE_KEY)
            .blockingAwait()
    }

    override fun getCachedPurchaseFromStore(): Single<List<PurchaseHistoryRecord>> {
        return reactiveBillingClient.queryPurchaseHistory()
            .map { it.mapPurchases() }
    }

    /**
     * Copies only token and productId from each query result and keeps the input order; an empty
     * list gives an empty list.
     */
    private fun List<QueryPurchaseResult>.mapPurchases(): List<PurchaseHistoryRecord> {
        return mutableListOf<PurchaseHistoryRecord>().apply {
            this@mapPurchases.forEach {
                add(PurchaseHistoryRecord(it.token, it.productId))
            }
        }
    }
}
