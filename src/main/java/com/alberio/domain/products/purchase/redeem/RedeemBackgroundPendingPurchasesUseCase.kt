/*
 * Redeems every purchase cached in the pending-purchases store, consuming each purchase's token
 * after its redeem call answers, and folds the outcomes into one Result. Each purchase becomes a
 * Single<Boolean>, true only for a Redeemed response, and these are zipped into one list. A
 * failure to read the store is not caught here and reaches the caller of execute.
 */
package com.alberio.domain.products.purchase.redeem

import com.alberio.domain.products.purchase.billing.PurchaseHistoryRecord
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.domain.products.purchase.consume.ConsumePurchaseRepository
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository

import io.reactivex.rxjava3.core.Single

class RedeemBackgroundPendingPurchasesUseCase(
    private val pendingPurchasesRepository: PendingPurchasesRepository,
    private val redeemPurchasesRepository: RedeemPurchaseRepository,
    private val consumePurchaseRepository: ConsumePurchaseRepository
) {

    fun execute(): Single<Result> = getBackgroundPendingPurchases()
        .flatMap(::redeemBackgroundPurchases)

    private fun getBackgroundPendingPurchases() = pendingPurchasesRepository
        .getCachedPurchaseFromStore()
        .doOnSuccess { InAppDebugLog.log("getBackgroundPendingPurchases returned ${it.size} purchases") }
        .doOnError { InAppDebugLog.log("getBackgroundPendingPurchases error", it) }

    private fun redeemBackgroundPurchases(purchases: List<PurchaseHistoryRecord>): Single<Result> = when {
        // Checked before zipping, because Single.zip over an empty list signals
        // NoSuchElementException instead of emitting an empty list.
        purchases.isEmpty() -> Single.just(Result.NoPurchaseRedeemed)
        else -> purchases
            .mapIndexed { index, purchase -> redeemAndConsumeBackgroundPurchase(purchase, index) }
            .zipToList()
            .map { requestResults ->
                when {
                    // One Redeemed purchase is enough: [false, true, false] gives
                    // PurchaseRedeemed, while all false, including all AlreadyRedeemed, gives
                    // ErrorRedeemingPurchase.
                    requestResults.any { it } -> {
                        Result.PurchaseRedeemed
                    }
                    else -> Result.ErrorRedeemingPurchase
                }
            }
            .onErrorReturnItem(Result.ErrorRedeemingPurchase)
    }

    /**
     * Yields true only when the redeem call answers Redeemed; AlreadyRedeemed or any redeem error
     * becomes false, so one failing purchase never fails the zip.
     */
    private fun redeemAndConsumeBackgroundPurchase(
        historyRecord: PurchaseHistoryRecord,
        index: Int
    ): Single<Boolean> = redeemPurchasesRepository
        .redeemBackground(historyRecord)
        .flatMap { consumePurchase(historyRecord, it, index) }
        .doOnSuccess { InAppDebugLog.log("redeemBackgroundPurchase at index $index returned $it") }
        .doOnError { InAppDebugLog.log("redeemBackgroundPurchase at index $index error", it) }
        .map { it is RedeemBackgroundResponse.Redeemed }
        .onErrorReturnItem(false)

    /**
     * Consumes the token whatever the redeem response was, then passes that response on unchanged;
     * a consume error is logged and swallowed, so it never alters the outcome.
     */
    private fun consumePurchase(
        historyRecord: PurchaseHistoryRecord,
        redeemBackgroundResponse: RedeemBackgroundResponse,
        index: Int
    ): Single<RedeemBackgroundResponse> = consumePurchaseRepository
        .consumePurchase(historyRecord.token)
        .doOnSuccess { InAppDebugLog.log("consumeBackgroundPurchase at index $index returned $it") }
        .doOnError { InAppDebugLog.debug("consumeBackgroundPurchase at index $index error", it) }
        .map { redeemBackgroundResponse }
        .onErrorReturnItem(redeemBackgroundResponse)

    private fun List<Single<Boolean>>.zipToList(): Single<List<Boolean>> = Single.zip(this) { array ->
        array.asBooleanList()
    }

    /**
     * The zip combiner receives Array<Any>; the unchecked cast holds because every zipped source
     * emits Boolean.
     */
    private fun Array<out Any>.asBooleanList() = this.toList() as List<Boolean>

    sealed class Result {
        object NoPurchaseRedeemed : Result()
        object PurchaseRedeemed : Result()
        object ErrorRedeemingPurchase : Result()
    }
}
