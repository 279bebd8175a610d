/*
 * Turns purchase-screen happenings into analytics. Each method writes a debug line through
 * InAppDebugLog and, in most cases, sends one event through the injected TrackingDispatcher.
 * Events about a product carry its credit amount rather than its id, converted by
 * getCreditAmountFromId. The two RedeemPendingPurchaseResult handlers route each outcome to the
 * private redeemed or failed helpers, so callers pass the whole result instead of choosing an
 * event. The only state held is the dispatcher, so the methods may be called in any order.
 */
package com.alberio.features.purchase.products.tracking

import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult
import com.alberio.domain.products.purchase.common.debug.InAppDebugLog
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.payment.ActionButtonAfterPurchaseSuccessClicked
import com.alberio.tracking.events.payment.ContactButtonAfterPurchaseFailedClicked
import com.alberio.tracking.events.payment.GetPurchasableProductsLoadedTrackingEvent
import com.alberio.tracking.events.payment.InvalidAppVersionOnPurchaseTrackingEvent
import com.alberio.tracking.events.payment.PaymentFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.PaymentNonFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.PendingPaymentTrackingEvent
import com.alberio.tracking.events.payment.PendingPurchaseRedeemFailureTrackingEvent
import com.alberio.tracking.events.payment.PendingPurchaseSuccessfullyRedeemedTrackingEvent
import com.alberio.tracking.events.payment.PurchasableProductsScreen
import com.alberio.tracking.events.payment.PurchaseSuccessTrackingEvent
import com.alberio.tracking.events.payment.RechargeCreditsButtonClicked
import com.alberio.tracking.events.payment.RedeemFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.RedeemNonFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.RetryPaymentButtonClicked
import com.alberio.tracking.events.payment.RetryRedeemButtonClicked

class PurchasableProductsTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * Both redeem handlers send retryable and non-retryable failures here alike, so the event
     * cannot tell the two apart.
     */
    private fun onPendingPurchaseFailed(productId: String) {
        InAppDebugLog.log("onPendingPurchaseFailed")
        trackingDispatcher.trackEvent(PendingPurchaseRedeemFailureTrackingEvent(getCreditAmountFromId(productId)))
    }

    /**
     * Both redeem handlers call this when a pending purchase was credited, and the event reports
     * that product's credit amount.
     */
    private fun onPendingPurchaseRedeemed(productId: String) {
        InAppDebugLog.log("onPendingPurchaseRedeemed")
        trackingDispatcher.trackEvent(
            PendingPurchaseSuccessfullyRedeemedTrackingEvent(getCreditAmountFromId(productId))
        )
    }

    fun onContactMAClicked(selectedProductId: String) {
        InAppDebugLog.log("onContactMAClicked")
        trackingDispatcher.trackEvent(
            ContactButtonAfterPurchaseFailedClicked(getCreditAmountFromId(selectedProductId))
        )
    }

    /**
     * Sends no tracking event. The error is only logged, wrapped in
     * GetPurchasableProductsNonFatalError with the original throwable as its cause.
     */
    fun onGetProductsError(throwable: Throwable) {
        InAppDebugLog.log("onGetProductsError", GetPurchasableProductsNonFatalError(throwable))
    }

    /**
     * The loaded event is an object with no fields, so it carries neither a product count nor
     * amounts.
     */
    fun onGetProductsSuccess() {
        InAppDebugLog.log("onGetProductsSuccess")
        trackingDispatcher.trackEvent(GetPurchasableProductsLoadedTrackingEvent)
    }

    fun onInvalidAppVersionError() {
        InAppDebugLog.log("onInvalidAppVersionError")
        trackingDispatcher.trackEvent(InvalidAppVersionOnPurchaseTrackingEvent)
    }

    /**
     * Fatal and non-fatal payment failures are separate event types with the same credit-amount
     * payload, and the caller decides which one applies.
     */
    fun onPaymentFatalError(selectedProduct: String) {
        InAppDebugLog.log("onPaymentFatalError")
        trackingDispatcher.trackEvent(PaymentFatalFailureTrackingEvent(getCreditAmountFromId(selectedProduct)))
    }

    fun onPaymentNonFatalError(selectedProduct: String) {
        InAppDebugLog.log("onPaymentNonFatalError")
        trackingDispatcher.trackEvent(PaymentNonFatalFailureTrackingEvent(getCreditAmountFromId(selectedProduct)))
    }

    fun onPaymentRetryClicked(selectedProduct: String) {
        InAppDebugLog.log("onPaymentRetryClicked")
        trackingDispatcher.trackEvent(RetryPaymentButtonClicked(getCreditAmountFromId(selectedProduct)))
    }

    /**
     * A pending payment gets its own event, apart from both success and failure, with the same
     * credit-amount payload.
     */
    fun onPendingPayment(selectedProduct: String) {
        InAppDebugLog.log("onPendingPayment")
        trackingDispatcher.trackEvent(PendingPaymentTrackingEvent(getCreditAmountFromId(selectedProduct)))
    }

    /**
     * Emits RetryRedeemButtonClicked, the same event type as onRetryRedeemButtonClicked, so the
     * two clicks look alike in analytics.
     */
    fun onPendingPaymentResultClick(selectedProduct: String) {
        InAppDebugLog.log("onPendingPaymentResultClick")
        trackingDispatcher.trackEvent(RetryRedeemButtonClicked(getCreditAmountFromId(selectedProduct)))
    }

    fun onPurchaseCompletedActionClick(selectedProduct: String) {
        InAppDebugLog.log("onPurchaseCompletedActionClick")
        trackingDispatcher.trackEvent(
            ActionButtonAfterPurchaseSuccessClicked(getCreditAmountFromId(selectedProduct))
        )
    }

    fun onPurchaseSuccess(selectedProductId: String) {
        InAppDebugLog.log("onPurchaseSuccess")
        trackingDispatcher.trackEvent(
            PurchaseSuccessTrackingEvent(getCreditAmountFromId(selectedProductId))
        )
    }

    fun onRechargeCreditsClick(selectedProductId: String) {
        InAppDebugLog.log("onRechargeCreditsClick")
        trackingDispatcher.trackEvent(
            RechargeCreditsButtonClicked(getCreditAmountFromId(selectedProductId))
        )
    }

    fun onRedeemOrConsumeFatalError(selectedProduct: String) {
        InAppDebugLog.log("onRedeemOrConsumeFatalError")
        trackingDispatcher.trackEvent(
            RedeemFatalFailureTrackingEvent(getCreditAmountFromId(selectedProduct))
        )
    }

    fun onRedeemOrConsumeNonFatalError(selectedProduct: String) {
        InAppDebugLog.log("onRedeemOrConsumeNonFatalError")
        trackingDispatcher.trackEvent(
            RedeemNonFatalFailureTrackingEvent(getCreditAmountFromId(selectedProduct))
        )
    }

    /**
     * Handles the result of the redeem check run outside a retry. Finding no pending purchases is
     * an ordinary outcome here, so it is only logged and sends nothing. Success goes to
     * onPendingPurchaseRedeemed, and both failure kinds go to onPendingPurchaseFailed.
     */
    fun onRedeemPendingPurchaseResult(redeemPendingPurchaseResult: RedeemPendingPurchaseResult) {
        when (redeemPendingPurchaseResult) {
            RedeemPendingPurchaseResult.NoPendingPurchases -> {
                InAppDebugLog.log("onAttach NoPendingPurchases")
            }
            is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> {
                InAppDebugLog.log("PendingPurchaseSuccessfullyRedeemed")
                onPendingPurchaseRedeemed(redeemPendingPurchaseResult.purchaseResult.productId)
            }
            is RedeemPendingPurchaseResult.NonRetryableFailure -> {
                onPendingPurchaseFailed(redeemPendingPurchaseResult.purchaseResult.productId)
            }
            is RedeemPendingPurchaseResult.RetryableFailure -> {
                onPendingPurchaseFailed(redeemPendingPurchaseResult.purchaseResult.productId)
            }
        }
    }

    fun onRetryRedeemButtonClicked(selectedProduct: String) {
        InAppDebugLog.log("onRetryRedeemButtonClicked")
        trackingDispatcher.trackEvent(RetryRedeemButtonClicked(getCreditAmountFromId(selectedProduct)))
    }

    /**
     * Reuses RedeemFatalFailureTrackingEvent, so a failed retry is counted together with
     * onRedeemOrConsumeFatalError.
     */
    fun onRetryRedeemFailed(selectedProduct: String) {
        InAppDebugLog.log("onRetryRedeemFailed")
        trackingDispatcher.trackEvent(RedeemFatalFailureTrackingEvent(getCreditAmountFromId(selectedProduct)))
    }

    /**
     * Uses the same mapping as onRedeemPendingPurchaseResult, except that finding nothing to
     * redeem goes through InAppDebugLog.unexpected, because a retry expects a pending purchase to
     * exist.
     */
    fun onRetryRedeemResult(result: RedeemPendingPurchaseResult) {
        InAppDebugLog.log("onRetryRedeemResult")
        when (result) {
            RedeemPendingPurchaseResult.NoPendingPurchases -> {
                InAppDebugLog.unexpected("onRetryRedeemResult - Found no purchases pending to redeem")
            }
            is RedeemPendingPurchaseResult.SuccessfullyRedeemed -> {
                onPendingPurchaseRedeemed(result.purchaseResult.productId)
            }
            is RedeemPendingPurchaseResult.RetryableFailure -> {
                onPendingPurchaseFailed(result.purchaseResult.productId)
            }
            is RedeemPendingPurchaseResult.NonRetryableFailure -> {
                onPendingPurchaseFailed(result.purchaseResult.productId)
            }
        }
    }

    /**
     * Uses trackScreen rather than trackEvent and writes no debug log line.
     */
    fun onScreenViewed() {
        trackingDispatcher.trackScreen(PurchasableProductsScreen)
    }

}

/**
 * Strips the fixed credits prefix and parses the rest, so "com.alberio.android.credits.50"
 * gives 50. An id without the prefix is left whole by removePrefix and fails to parse, as does a
 * non-numeric tail, so both give 0. A tail such as "-5" parses to -5.
 */
internal fun getCreditAmountFromId(selectedProductId: String): Int {
    val amountString = selectedProductId.removePrefix("com.alberio.android.credits.")
    return amountString.toIntOrNull() ?: 0
}
