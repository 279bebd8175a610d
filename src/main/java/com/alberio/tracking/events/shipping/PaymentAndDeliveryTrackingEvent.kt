/*
 * Declares the closed set of tracking events for the offer, coupon, payment and delivery flow as
 * one sealed hierarchy, so a `when` over PaymentAndDeliveryTrackingEvent must handle every case or
 * have an else branch. Many actions come in two shapes: a plain one with string ids and a Full one
 * that carries an AdTrackingData. Two nested sealed groups collect the all-ok and bank data form
 * events, so a `when` can match each group in one branch or match its members one by one. The
 * classes only hold values; they share no state and need no call order.
 */
package com.alberio.tracking.events.shipping

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.collectionsAndPaymentMethods.PaymentMethodTrackingValue

/**
 * Every subclass must stay in this package and module for the hierarchy to remain sealed; adding
 * one makes each exhaustive `when` over this type fail to compile until it gets a branch.
 */
sealed class PaymentAndDeliveryTrackingEvent: TrackingEvent {

    /**
     * Plain variant: the ad is named only by its id string, while the Full variant below carries
     * an AdTrackingData in that place.
     */
    data class AcceptOfferButtonClicked(val adId: String, val offerId: String) :
        PaymentAndDeliveryTrackingEvent()

    data class AcceptOfferButtonClickedFull(val adTrackingData: AdTrackingData, val offerId: String) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * coupon is nullable, so an accept with no coupon passes null rather than an empty string.
     */
    data class AcceptSellerOfferButtonClicked(val offerId: String, val adId: String, val coupon: String?) :
        PaymentAndDeliveryTrackingEvent()

    data class AcceptSellerOfferButtonClickedFull(val offerId: String, val adTrackingData: AdTrackingData, val coupon: String?) :
        PaymentAndDeliveryTrackingEvent()

    data class AddCouponClicked(val offerId: String, val adId: String, val price: Float) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * price is private, so outside code cannot read it, yet as a primary constructor property it
     * still counts in equals, hashCode and toString.
     */
    data class AddCouponClickedFull(val offerId: String, val adTrackingData: AdTrackingData, private val price: Float) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * Both the all-ok and issue actions sit in this group, so one `is AllOkEvents` branch covers
     * all four.
     */
    sealed class AllOkEvents: PaymentAndDeliveryTrackingEvent() {
        data class OrderAllOkButtonClicked(val offerId: String) : AllOkEvents()

        data class OrderAllOkButtonClickedFull(val adTrackingData: AdTrackingData) : AllOkEvents()

        data class OrderIssueButtonClicked(val offerId: String) : AllOkEvents()

        data class OrderIssueButtonClickedFull(val adTrackingData: AdTrackingData) : AllOkEvents()
    }

    sealed class BankDataFormEvent : PaymentAndDeliveryTrackingEvent() {
        /**
         * Started, Showed and Success are singleton objects with no fields, so any two references
         * to one of them are the same instance.
         */
        object Started : BankDataFormEvent()
        object Showed : BankDataFormEvent()
        object Success : BankDataFormEvent()
        /**
         * Error carries the whole list of form errors, and an empty list is still accepted by the
         * constructor.
         */
        data class Error(val errors: List<BankDataFormError>) : BankDataFormEvent()
    }

    /**
     * BannerClicked and the class after it keep their only field private, so callers can build
     * them but not read the data back.
     */
    data class BannerClicked(private val adTrackingData: AdTrackingData) :
        PaymentAndDeliveryTrackingEvent()

    data class QualaVikBuyButtonClicked(private val adTrackingData: AdTrackingData) :
        PaymentAndDeliveryTrackingEvent()

    data class ChatBuyButtonClicked(val adId: String, val offerId: String) :
        PaymentAndDeliveryTrackingEvent()

    data class ChatBuyButtonClickedFull(val adTrackingData: AdTrackingData, val offerId: String) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * success records the result of the coupon check, so one event type covers both a valid and a
     * rejected coupon.
     */
    data class CouponVerified(val coupon: String, val success: Boolean, val offerId: String, val adId: String, val price: Float) :
        PaymentAndDeliveryTrackingEvent()

    data class CouponVerifiedFull(val coupon: String, val success: Boolean, val offerId: String, val adTrackingData: AdTrackingData, private val price: Float) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * These two events have no plain counterpart that takes an ad id string; they exist only with
     * AdTrackingData.
     */
    data class DetailButtonClicked(
        val adTrackingData: AdTrackingData,
        val offerId: String,
        val fromLastPhoto: Boolean,
        val label: String
    ) : PaymentAndDeliveryTrackingEvent()

    data class InfoButtonClicked(
        val adTrackingData: AdTrackingData,
        val offerId: String
    ) : PaymentAndDeliveryTrackingEvent()

    data class MyLinkBuyButtonClicked(
        val adId: String,
        val origin: MyLinkButtonClickedOrigin,
        val vertical: Vertical
    ) : PaymentAndDeliveryTrackingEvent()

    /**
     * paymentMethod defaults to null, so callers that do not know the method can leave it out.
     */
    data class MakeOfferButtonClicked(
        val adId: String,
        val agreedPrice: Float,
        val offerId: String,
        val coupon: String?,
        val paymentMethod: PaymentMethodTrackingValue? = null) : PaymentAndDeliveryTrackingEvent()

    /**
     * agreedPrice is private here, while in the plain variant above it is public.
     */
    data class MakeOfferButtonClickedFull(
        val adTrackingData: AdTrackingData,
        private val agreedPrice: Float,
        val offerId: String,
        val coupon: String?,
        val paymentMethod: PaymentMethodTrackingValue? = null) :
        PaymentAndDeliveryTrackingEvent()

    data class MakeOfferCompleted(
        val adId: String,
        val isBuyerOffer: Boolean,
        val offerId: String) : PaymentAndDeliveryTrackingEvent()

    data class MakeOfferCompletedFull(
        val adTrackingData: AdTrackingData,
        val isBuyerOffer: Boolean,
        val offerId: String) : PaymentAndDeliveryTrackingEvent()

    data class OfferAcceptanceViewed(val offerId: String, val isBuyerOffer: Boolean) :
        PaymentAndDeliveryTrackingEvent()

    data class OfferAcceptanceViewedFull(val offerId: String, val isBuyerOffer: Boolean, val adTrackingData: AdTrackingData) :
        PaymentAndDeliveryTrackingEvent()

    /**
     * Like MakeOfferButtonClicked, paymentMethod defaults to null and may be left out.
     */
    data class OfferPurchaseCompleted(
        val adId: String,
        val isBuyerOffer: Boolean,
        val offerId: String,
        val paymentMethod: PaymentMethodTrackingValue? = null
    ) : PaymentAndDeliveryTrackingEvent()

    data class OfferPurchaseCompletedFull(
        val adTrackingData: AdTrackingData,
        val isBuyerOffer: Boolean,
        val offerId: String
    ) : PaymentAndDeliveryTrackingEvent()

    /**
     * Both create-address clicks are parameterless objects, so every send of one of them carries
     * the same single instance.
     */
    object OfferSummaryCreateAddressClicked : PaymentAndDeliveryTrackingEvent()

    data class RejectOfferButtonClicked(
        val offerId: String,
        val adId: String,
        val price: Float,
        val rejectOfferSurveyOption: String,
        val comment: String?
    ) : PaymentAndDeliveryTrackingEvent()

    data class RejectOfferButtonClickedFull(
        val adTrackingData: AdTrackingData,
        val offerId: String,
        val price: Float,
        val rejectOfferSurveyOption: String,
        val comment: String?
    ) : PaymentAndDeliveryTrackingEvent()

    data class RejectSellerOfferButtonClicked(
        val offerId: String,
        val adId: String
    ) : PaymentAndDeliveryTrackingEvent()

    data class RejectSellerOfferButtonClickedFull(
        val offerId: String,
        val adTrackingData: AdTrackingData
    ) : PaymentAndDeliveryTrackingEvent()

    data class SeeOfferButtonClicked(val offerId: String) : PaymentAndDeliveryTrackingEvent()

    data class SeeOfferButtonClickedFull(val offerId: String, val adTrackingData: AdTrackingData) : PaymentAndDeliveryTrackingEvent()

    data class SellerChatMakeOfferButtonClicked(
        val adId: String,
        val offerId: String
    ) : PaymentAndDeliveryTrackingEvent()

    data class SellerChatMakeOfferButtonClickedFull(
        val adTrackingData: AdTrackingData,
        val offerId: String
    ) : PaymentAndDeliveryTrackingEvent()

    object SummaryCreateAddressClicked : PaymentAndDeliveryTrackingEvent()

    /** The order cancel pair is no PaymentAndDeliveryTrackingEvent: no Segment event maps it. */
    data class CancelOrderButtonClicked(
        val adId: String,
        val offerId: String,
        val surveyOption: String,
        val comment: String?
    ) : TrackingEvent

    /**
     * Because it implements TrackingEvent directly, code that matches on
     * PaymentAndDeliveryTrackingEvent never receives this event, even though its name is nested
     * here.
     */
    data class CancelOrderButtonClickedFull(
        val adTrackingData: AdTrackingData,
        val offerId: String,
        val surveyOption: String,
        val comment: String?
    ) : TrackingEvent

    /**
     * The withdraw pair follows the reject pair's shape, with a survey option that may not be null
     * and a comment that may be.
     */
    data class WithdrawOfferButtonClicked(
        val offerId: String,
        val adId: String,
        val price: Float,
        val withdrawOfferSurveyOption: String,
        val comment: String?
    ) : PaymentAndDeliveryTrackingEvent()

    data class WithdrawOfferButtonClickedFull(
        val adTrackingData: AdTrackingData,
        val offerId: String,
        val price: Float,
        val withdrawOfferSurveyOption: String,
        val comment: String?
    ) : PaymentAndDeliveryTrackingEvent()
}
