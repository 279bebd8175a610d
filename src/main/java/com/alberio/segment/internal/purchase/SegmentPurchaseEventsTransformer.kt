/*
 * Maps payment and credit-purchase tracking events to SegmentEvents, or to null for events that
 * are not reported. transform sends each event to a private builder, and each builder starts from
 * dataLayer() with the MyAccount channel. Most failure events go through trackPurchaseError, which
 * builds a PurchaseFailed event whose form name is taken from PurchaseErrorType and which carries
 * the credit amount. Immediate purchases and pending purchases that are later redeemed share one
 * success builder. The object holds no state, so calls may come in any order.
 */
package com.alberio.segment.internal.purchase

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.credits
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.formError
import com.alberio.segment.internal.ad.formName
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.payment.ActionButtonAfterPurchaseSuccessClicked
import com.alberio.tracking.events.payment.ContactButtonAfterPurchaseFailedClicked
import com.alberio.tracking.events.payment.GetPurchasableProductsFailedTrackingEvent
import com.alberio.tracking.events.payment.GetPurchasableProductsLoadedTrackingEvent
import com.alberio.tracking.events.payment.InvalidAppVersionOnPurchaseTrackingEvent
import com.alberio.tracking.events.payment.PaymentFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.PaymentNonFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.PendingPaymentTrackingEvent
import com.alberio.tracking.events.payment.PendingPurchaseRedeemFailureTrackingEvent
import com.alberio.tracking.events.payment.PendingPurchaseSuccessfullyRedeemedTrackingEvent
import com.alberio.tracking.events.payment.PurchaseSuccessTrackingEvent
import com.alberio.tracking.events.payment.PurchasesTrackingEvent
import com.alberio.tracking.events.payment.RechargeCreditsButtonClicked
import com.alberio.tracking.events.payment.RedeemFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.RedeemNonFatalFailureTrackingEvent
import com.alberio.tracking.events.payment.RetryPaymentButtonClicked
import com.alberio.tracking.events.payment.RetryRedeemButtonClicked

internal object SegmentPurchaseEventsTransformer {

    /**
     * Each constant's value string, not its name, is sent as the form name of a PurchaseFailed
     * event. Renaming a constant leaves the reported data unchanged, but editing a value string
     * changes what reaches Segment.
     */
    enum class PurchaseErrorType(val value: String) {
        PaymentFatalError(value = "App Purchase Payment Fatal Error"),
        PaymentNonFatalError(value = "App Purchase Payment Non Fatal Error"),
        RedeemFatalError(value = "App Purchase Redeem Fatal Error"),
        RedeemNonFatalError(value = "App Purchase Redeem Non Fatal Error"),
        RedeemPendingError(value = "App Purchase Redeem Pending Error"),
        GetProductsError(value = "App Purchase Get Products Error"),
        PendingPaymentError(value = "App Purchase Pending Payment Error")
    }

    /**
     * Only the constant's name is used: it is sent as the form error of a retry click and tells
     * which step failed. Renaming a constant therefore changes the sent value.
     */
    enum class RetryButtonAfterFailed {
        Payment,
        Redeem
    }

    /**
     * The return type is nullable because a successful product load is not reported, so callers
     * must handle null. Branches without is compare against singleton event objects. Branches with
     * is match event classes and smart-cast them, so their creditsAmount can be read.
     */
    fun transform(trackingEvent: PurchasesTrackingEvent): SegmentEvent? =
        when (trackingEvent) {
            GetPurchasableProductsFailedTrackingEvent -> trackGetProductsFailed()
            // Loaded products produce no Segment event at all.
            GetPurchasableProductsLoadedTrackingEvent -> null
            is RedeemFatalFailureTrackingEvent -> trackRedeemFatalFailure(trackingEvent)
            is RedeemNonFatalFailureTrackingEvent -> trackRedeemNonFatalFailure(trackingEvent)
            is PendingPurchaseRedeemFailureTrackingEvent -> trackPendingPurchaseRedeemFailure(trackingEvent)
            is PendingPurchaseSuccessfullyRedeemedTrackingEvent -> trackPendingPurchaseSuccessful(trackingEvent)
            is PendingPaymentTrackingEvent -> trackPendingPayment(trackingEvent)
            // An invalid app version yields an event that has only its id and no data-layer
            // values.
            InvalidAppVersionOnPurchaseTrackingEvent -> trackInvalidVersion()
            is PaymentFatalFailureTrackingEvent -> trackPaymentFatalFailure(trackingEvent)
            is PaymentNonFatalFailureTrackingEvent -> trackPaymentNonFatalFailure(trackingEvent)
            is PurchaseSuccessTrackingEvent -> trackPurchaseSuccess(trackingEvent)
            is RechargeCreditsButtonClicked -> trackRechargeButtonClicked(trackingEvent)
            is RetryPaymentButtonClicked -> trackPurchaseRetryButtonClick(trackingEvent.creditsAmount, RetryButtonAfterFailed.Payment)
            is RetryRedeemButtonClicked -> trackPurchaseRetryButtonClick(trackingEvent.creditsAmount, RetryButtonAfterFailed.Redeem)
            is ContactButtonAfterPurchaseFailedClicked -> trackContactButtonClick(trackingEvent)
            is ActionButtonAfterPurchaseSuccessClicked -> trackSuccessButtonClick(trackingEvent)
        }

    /**
     * A contact click after a failed purchase records only the channel and the credit amount, with
     * no form name or error.
     */
    private fun trackContactButtonClick(trackingEvent: ContactButtonAfterPurchaseFailedClicked) =
        SegmentEvent(
            SegmentEventId.ContactButtonAfterPurchaseFailedClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .credits(trackingEvent.creditsAmount)
        )

    /**
     * No credit amount exists for this case, so only the fixed GetProductsError form name and the
     * literal "no data" form error are set.
     */
    private fun trackGetProductsFailed() =
        SegmentEvent(
            SegmentEventId.PurchaseFailed,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .formName(PurchaseErrorType.GetProductsError.value)
                .formError("no data")
        )

    private fun trackInvalidVersion() =
        SegmentEvent(SegmentEventId.UpdateAppOnPurchasePopUpShown)

    private fun trackPaymentFatalFailure(trackingEvent: PaymentFatalFailureTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.PaymentFatalError
        )

    private fun trackPaymentNonFatalFailure(trackingEvent: PaymentNonFatalFailureTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.PaymentNonFatalError
        )

    /**
     * A pending payment is reported as a failed purchase tagged PendingPaymentError, not under a
     * separate event id.
     */
    private fun trackPendingPayment(trackingEvent: PendingPaymentTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.PendingPaymentError
        )

    private fun trackPendingPurchaseRedeemFailure(trackingEvent: PendingPurchaseRedeemFailureTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.RedeemPendingError
        )

    /**
     * A pending purchase that is finally redeemed is reported as an ordinary PurchaseSuccess, with
     * nothing to tell it apart from an immediate one.
     */
    private fun trackPendingPurchaseSuccessful(trackingEvent: PendingPurchaseSuccessfullyRedeemedTrackingEvent) =
        trackPurchaseSuccess(trackingEvent.creditsAmount)

    /**
     * Shared builder for failures; every caller in this object leaves cause at its default.
     * Example: a RedeemFatalFailureTrackingEvent with creditsAmount 50 becomes PurchaseFailed with
     * channel MyAccount, form name "App Purchase Redeem Fatal Error" and credits 50.
     */
    private fun trackPurchaseError(creditsAmount: Int, type: PurchaseErrorType, cause: String = "") =
        SegmentEvent(
            SegmentEventId.PurchaseFailed,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .formError(cause)
                .formName(type.value)
                .credits(creditsAmount)
        )

    /**
     * The form error field carries the step that the retry follows. Example:
     * RetryRedeemButtonClicked with creditsAmount 20 sends credits 20 and form error "Redeem".
     */
    private fun trackPurchaseRetryButtonClick(creditsAmount: Int, afterFailed: RetryButtonAfterFailed) =
        SegmentEvent(
            SegmentEventId.RetryPurchaseButtonClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .credits(creditsAmount)
                .formError(afterFailed.name)
        )

    /**
     * Kotlin picks this overload by parameter type. It unwraps the credit amount and passes it to
     * the Int overload below.
     */
    private fun trackPurchaseSuccess(trackingEvent: PurchaseSuccessTrackingEvent) =
        trackPurchaseSuccess(trackingEvent.creditsAmount)

    /**
     * This is the single success builder, so direct and pending-redeemed purchases report
     * identical values.
     */
    private fun trackPurchaseSuccess(creditsAmount: Int) =
        SegmentEvent(
            SegmentEventId.PurchaseSuccess,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .credits(creditsAmount)
        )

    /**
     * A recharge click reports the credit amount of the chosen option under the MyAccount channel.
     */
    private fun trackRechargeButtonClicked(trackingEvent: RechargeCreditsButtonClicked) =
        SegmentEvent(
            SegmentEventId.RechargeButtonsClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .credits(trackingEvent.creditsAmount)
        )

    /**
     * Fatal and non-fatal redeem failures differ only in the form name that is sent.
     */
    private fun trackRedeemFatalFailure(trackingEvent: RedeemFatalFailureTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.RedeemFatalError
        )

    private fun trackRedeemNonFatalFailure(trackingEvent: RedeemNonFatalFailureTrackingEvent) =
        trackPurchaseError(
            trackingEvent.creditsAmount,
            PurchaseErrorType.RedeemNonFatalError
        )

    /**
     * A click on the action button after a successful purchase has the same shape as the contact
     * click: channel and credits only, under its own event id.
     */
    private fun trackSuccessButtonClick(trackingEvent: ActionButtonAfterPurchaseSuccessClicked) =
        SegmentEvent(
            SegmentEventId.ActionButtonAfterPurchaseSuccessClicked,
            values = dataLayer()
                .channel(SegmentDataLayerChannel.MyAccount)
                .credits(trackingEvent.creditsAmount)
        )
}
