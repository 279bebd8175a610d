/*
 * Keeps a pending store purchase result and records redeem attempts so that retries can be limited
 * to one per interval. RedeemPendingPurchaseTask saves an attempt after each run and skips while
 * hasAlreadyBeenRetriedInInterval emits true.
 */
package com.alberio.domain.products.purchase.pending

import androidx.annotation.CheckResult
import com.alberio.domain.products.purchase.billing.PurchaseHistoryRecord
import com.alberio.domain.products.purchase.billing.PurchaseResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PendingPurchasesRepository {
    fun savePendingPurchase(purchaseResult: PurchaseResult)
    fun removePendingPurchase()
    @CheckResult
    fun getPendingPurchase(): Single<PurchaseResult>
    fun saveRedeemPendingAttempt(): Completable
    fun hasAlreadyBeenRetriedInInterval(): Single<Boolean>
    fun resetAttempt(): Completable
    @CheckResult
    fun getCachedPurchaseFromStore(): Single<List<PurchaseHistoryRecord>>
}
