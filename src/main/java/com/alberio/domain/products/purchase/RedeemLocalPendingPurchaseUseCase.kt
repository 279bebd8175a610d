/*
 * Reads the locally stored pending purchase, redeems and consumes it, and reports the outcome as a
 * RedeemPendingPurchaseResult. Any error from the repository lookup is replaced by
 * NoPendingPurchase, which the resume step in execute turns back into the NoPendingPurchases
 * value. Redeem outcomes map one-to-one onto successfully redeemed, retryable or non-retryable
 * results, and a failing redeem call becomes a retryable failure. Every final result, and any
 * error still left, is reported to the dev metrics tracker under the same metric name.
 */
package com.alberio.domain.products.purchase

import com.alberio.core.rx.logUnexpectedErrorsInTimber
import com.alberio.core.rx.mapError
import com.alberio.core.rx.toSingle
import com.alberio.devMetrics.DevMetricsTracker
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.NoPendingPurchases
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.NonRetryableFailure
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.RetryableFailure
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.SuccessfullyRedeemed
import com.alberio.domain.products.purchase.billing.PurchaseResult
import com.alberio.domain.products.purchase.metrics.trackingClassName
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumePurchaseResult
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumePurchaseUseCase
import io.reactivex.rxjava3.core.Single

class RedeemLocalPendingPurchaseUseCase(
    private val pendingPurchasesRepository: PendingPurchasesRepository,
    private val redeemAndConsumePurchaseUseCase: RedeemAndConsumePurchaseUseCase,
    private val devMetricsTracker: DevMetricsTracker
) {

    /**
     * Redeems the unique pending purchase or returns NoPendingPurchases result
     */
    fun execute(): Single<RedeemPendingPurchaseResult> =
        pendingPurchasesRepository.getPendingPurchase()
            .mapError { NoPendingPurchase }
            .flatMap { purchaseResult ->
                redeemPurchase(purchaseResult)
            }
            .onErrorResumeNext { mapNoPendingPurchaseResult(it) }
            .doOnSuccess { devMetricsTracker.trackDevMetric("PurchaseRedeemPendingResult", mapOf("result" to trackingClassName(it))) }
            .doOnError { devMetricsTracker.trackDevMetric("PurchaseRedeemPendingResult", mapOf("result" to "Uncaught error ${trackingClassName(it)}")) }

    /**
     * Only NoPendingPurchase becomes the NoPendingPurchases value; any other error passes on and
     * is reported by the doOnError metric step.
     */
    private fun mapNoPendingPurchaseResult(throwable: Throwable): Single<out RedeemPendingPurchaseResult> {
        return if (throwable is NoPendingPurchase) {
            NoPendingPurchases.toSingle()
        } else {
            Single.error(throwable)
        }
    }

    /**
     * Errors from the redeem call pass through logUnexpectedErrorsInTimber and are then returned
     * as RetryableFailure, so they never reach the resume step in execute.
     */
    private fun redeemPurchase(purchaseResult: PurchaseResult): Single<RedeemPendingPurchaseResult> {
        return redeemAndConsumePurchaseUseCase
            .execute(purchaseResult)
            .logUnexpectedErrorsInTimber()
            .map {
                // This when has no else branch, so it must cover every
                // RedeemAndConsumePurchaseResult case; adding a case breaks compilation here.
                when (it) {
                    RedeemAndConsumePurchaseResult.Success -> SuccessfullyRedeemed(purchaseResult)
                    RedeemAndConsumePurchaseResult.FatalError -> NonRetryableFailure(purchaseResult)
                    RedeemAndConsumePurchaseResult.NonFatalError -> RetryableFailure(purchaseResult)
                }
            }
            .onErrorReturn { RetryableFailure(purchaseResult) }
    }
}
