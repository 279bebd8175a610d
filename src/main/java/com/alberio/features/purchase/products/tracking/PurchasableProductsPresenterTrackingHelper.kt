/*
 * Turns purchase-screen callbacks into analytics events sent through a TrackingDispatcher, and
 * most methods first write a named entry to InAppDebugLog. Events about a product carry the result
 * of getCreditAmountFromId() on the product id string, not the id itself. Results of redeeming a
 * pending purchase go through a when over RedeemPendingPurchaseResult to two private helpers: one
 * for success and one shared by both failure kinds. The only field is the dispatcher, so no call
 * depends on an earlier one and the methods can be called in any order.
 */
package com.alberio.features.purchase.products.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.NoPendingPurchases
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.NonRetryableFailure
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.RetryableFailure
import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult.SuccessfullyRedeemed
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

@StabilityInferred(parameters = 0)
class PurchasableProductsPresenterTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
) {
    /**
     * Called with the id of the product just bought; the event gets only the value derived from
     * that id.
     */
    fun onPurchaseSuccess(selectedProductId: String) {
        InAppDebugLog.log("onPurchaseSuccess")
        trackingDispatcher.trackEvent(PurchaseSuccessTrackingEvent(selectedProductId.getCreditAmountFromId()))
    }

    /**
     * This is the only method that reports a screen through trackScreen rather than an event, and
     * it writes no debug log entry.
     */
    fun onScreenView() {
        trackingDispatcher.trackScreen(PurchasableProductsScreen)
    }

    fun onPaymentNonFatalError(selectedProduct: String) {
        InAppDebugLog.log("onPaymentNonFatalError")
        trackingDispatcher.trackEvent(PaymentNonFatalFailureTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onPaymentFatalError(selectedProduct: String) {
        InAppDebugLog.log("onPaymentFatalError")
        trackingDispatcher.trackEvent(PaymentFatalFailureTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onRedeemOrConsumeNonFatalError(selectedProduct: String) {
        InAppDebugLog.log("onRedeemOrConsumeNonFatalError")
        trackingDispatcher.trackEvent(RedeemNonFatalFailureTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onRedeemOrConsumeFatalError(selectedProduct: String) {
        InAppDebugLog.log("onRedeemOrConsumeFatalError")
        trackingDispatcher.trackEvent(RedeemFatalFailureTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onPendingPayment(selectedProduct: String) {
        InAppDebugLog.log("onPendingPayment")
        trackingDispatcher.trackEvent(PendingPaymentTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onPaymentRetryClicked(selectedProduct: String) {
        InAppDebugLog.log("onPaymentRetryClicked")
        trackingDispatcher.trackEvent(RetryPaymentButtonClicked(selectedProduct.getCreditAmountFromId()))
    }

    /**
     * Sends the same RedeemFatalFailureTrackingEvent type as onRedeemOrConsumeFatalError, so in
     * the tracking data the two differ only by which call made them; just the debug log text tells
     * them apart.
     */
    fun onRetryRedeemFailed(selectedProduct: String) {
        InAppDebugLog.log("onRetryRedeemFailed")
        trackingDispatcher.trackEvent(RedeemFatalFailureTrackingEvent(selectedProduct.getCreditAmountFromId()))
    }

    fun onRetryRedeemButtonClicked(selectedProduct: String) {
        InAppDebugLog.log("onRetryRedeemButtonClicked")
        trackingDispatcher.trackEvent(RetryRedeemButtonClicked(selectedProduct.getCreditAmountFromId()))
    }

    fun onContactMAClicked(selectedProductId: String) {
        InAppDebugLog.log("onContactMAClicked")
        trackingDispatcher.trackEvent(ContactButtonAfterPurchaseFailedClicked(selectedProductId.getCreditAmountFromId()))
    }

    /**
     * This event and the one in onInvalidAppVersionError are passed as objects with no product
     * data, so they carry no credit amount.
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
     * Sends nothing through the dispatcher. The throwable is wrapped in
     * GetPurchasableProductsNonFatalError and handed to the debug log as a second argument beside
     * the message.
     */
    fun onGetProductsError(throwable: Throwable) {
        InAppDebugLog.log("onGetProductsError", GetPurchasableProductsNonFatalError(throwable))
    }

    fun onPurchaseCompletedActionClick(selectedProduct: String) {
        InAppDebugLog.log("onPurchaseCompletedActionClick")
        trackingDispatcher.trackEvent(ActionButtonAfterPurchaseSuccessClicked(selectedProduct.getCreditAmountFromId()))
    }

    /**
     * Both failure kinds share onPendingPurchaseFailed. For example, a RetryableFailure whose
     * purchase has productId "p" writes "onRetryRedeemResult", then "onPendingPurchaseFailed", and
     * then tracks one PendingPurchaseRedeemFailureTrackingEvent built from
     * "p".getCreditAmountFromId().
     */
    fun onRetryRedeemResult(result: RedeemPendingPurchaseResult) {
        InAppDebugLog.log("onRetryRedeemResult")
        when (result) {
            is SuccessfullyRedeemed -> onPendingPurchaseRedeemed(result.purchaseResult.productId)
            is RetryableFailure -> onPendingPurchaseFailed(result.purchaseResult.productId)
            is NonRetryableFailure -> onPendingPurchaseFailed(result.purchaseResult.productId)
            // Unlike in onRedeemPendingPurchaseResult, this case goes to InAppDebugLog.unexpected
            // instead of log, and no tracking event is sent.
            NoPendingPurchases -> InAppDebugLog.unexpected("onRetryRedeemResult - Found no purchases pending to redeem")
        }
    }

    fun onRechargeCreditsClick(selectedProductId: String) {
        InAppDebugLog.log("onRechargeCreditsClick")
        trackingDispatcher.trackEvent(RechargeCreditsButtonClicked(selectedProductId.getCreditAmountFromId()))
    }

    /**
     * Tracks the same RetryRedeemButtonClicked event as onRetryRedeemButtonClicked, so both entry
     * points add to one event count.
     */
    fun onPendingPaymentResultClick(selectedProduct: String) {
        InAppDebugLog.log("onPendingPaymentResultClick")
        trackingDispatcher.trackEvent(RetryRedeemButtonClicked(selectedProduct.getCreditAmountFromId()))
    }

    /**
     * Writes no debug entry on entry, unlike onRetryRedeemResult. The success branch logs its own
     * line and then the helper logs again, so a success leaves two entries before the event.
     */
    fun onRedeemPendingPurchaseResult(redeemPendingPurchaseResult: RedeemPendingPurchaseResult) {
        when (redeemPendingPurchaseResult) {
            is SuccessfullyRedeemed -> {
                InAppDebugLog.log("PendingPurchaseSuccessfullyRedeemed")
                onPendingPurchaseRedeemed(productId = redeemPendingPurchaseResult.purchaseResult.productId)
            }

            is RetryableFailure -> onPendingPurchaseFailed(redeemPendingPurchaseResult.purchaseResult.productId)
            is NonRetryableFailure -> onPendingPurchaseFailed(redeemPendingPurchaseResult.purchaseResult.productId)
            // When there is nothing to redeem, this branch writes only a debug line and sends no
            // event.
            NoPendingPurchases -> InAppDebugLog.log("onAttach NoPendingPurchases")
        }
    }

    /**
     * Shared by retryable and non-retryable failures from both result handlers; the event does not
     * record which kind of failure occurred.
     */
    private fun onPendingPurchaseFailed(productId: String) {
        InAppDebugLog.log("onPendingPurchaseFailed")
        trackingDispatcher.trackEvent(PendingPurchaseRedeemFailureTrackingEvent(productId.getCreditAmountFromId()))
    }

    /**
     * Reached only from the SuccessfullyRedeemed branches, using the product id from the redeemed
     * purchase result.
     */
    private fun onPendingPurchaseRedeemed(productId: String) {
        InAppDebugLog.log("onPendingPurchaseRedeemed")
        trackingDispatcher.trackEvent(
            PendingPurchaseSuccessfullyRedeemedTrackingEvent(
                productId.getCreditAmountFromId(),
            ),
        )
    }
}
