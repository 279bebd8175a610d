/*
 * Redeems a locally stored pending purchase first, and runs the background redeem unless the local
 * step succeeded. A failing local step is logged and turned into NoPendingPurchases, so it also
 * leads to the background step. While DisableRedeemBackgroundIAPFeatureFlag is enabled, the
 * background step is skipped and completes at once. Otherwise its errors pass through to the
 * caller, and any result other than PurchaseRedeemed ends the Completable with an error.
 */
package com.alberio.domain.products.purchase.redeem

import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.experiments.featureFlags.DisableRedeemBackgroundIAPFeatureFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase (
        private val redeemBackgroundPurchases: RedeemBackgroundPendingPurchasesUseCase,
        private val redeemLocalPurchase: RedeemLocalPendingPurchaseUseCase,
        private val disableRedeemBackgroundIAPFeatureFlag: DisableRedeemBackgroundIAPFeatureFlag
) {

    fun execute(): Completable {
        return redeemLocalPurchase()
                .flatMapCompletable { onLocalPurchaseResult(it) }
    }

    /**
     * doOnError and doOnSuccess only log, and onErrorReturnItem after them swallows the error, so
     * the local step alone never makes execute fail.
     */
    private fun redeemLocalPurchase(): Single<RedeemPendingPurchaseResult> {
        return redeemLocalPurchase.execute()
                .doOnError { InAppDebugLog.log("redeemLocalPurchase failed", it) }
                .doOnSuccess { InAppDebugLog.log("redeemLocalPurchase result $it") }
                .onErrorReturnItem(RedeemPendingPurchaseResult.NoPendingPurchases)
    }

    private fun redeemBackgroundPurchases(): Completable {
        // A disabled background path counts as success, even when the local result was a failure.
        if (disableRedeemBackgroundIAPFeatureFlag.isEnabled) {
            return Completable.complete()
        }

        return redeemBackgroundPurchases.execute()
                .doOnError { InAppDebugLog.log("redeemBackgroundPurchases failed", it) }
                .doOnSuccess { InAppDebugLog.log("redeemBackgroundPurchases result $it") }
                .flatMapCompletable { onBackgroundRedeemResult(it) }
    }

    private fun onLocalPurchaseResult(result: RedeemPendingPurchaseResult): Completable {
        return when (result) {
            is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> Completable.complete()

            is RedeemPendingPurchaseResult.NonRetryableFailure,
            is RedeemPendingPurchaseResult.RetryableFailure,
            RedeemPendingPurchaseResult.NoPendingPurchases -> redeemBackgroundPurchases()
        }
    }

    private fun onBackgroundRedeemResult(result: RedeemBackgroundPendingPurchasesUseCase.Result): Completable {
        return when (result) {
            RedeemBackgroundPendingPurchasesUseCase.Result.PurchaseRedeemed -> Completable.complete()

            // Both non-redeemed outcomes fail with a bare Throwable that carries no message, so
            // callers can tell only that nothing was redeemed, not which case occurred.
            RedeemBackgroundPendingPurchasesUseCase.Result.ErrorRedeemingPurchase,
            RedeemBackgroundPendingPurchasesUseCase.Result.NoPurchaseRedeemed -> Completable.error(Throwable())
        }
    }
}
