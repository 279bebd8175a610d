package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.steps.offerDetail.rejectConfirmationDialog.RejectOfferSurveyOption
import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent

/**
 * Holds per-instance state, so the once-only acceptance view event is once per dispatcher, not
 * once per offer.
 */
class OfferDetailTrackingDispatcher(private val trackingDispatcher: TrackingDispatcher) {

    /**
     * Set after the first acceptance view and never reset, so later offers loaded through this
     * same instance send no view event.
     */
    private var acceptRejectEventSent = false
    private fun trackOfferAcceptanceViewed(offerId: String, isBuyerOffer: Boolean) {
        if (acceptRejectEventSent.not()) {
            trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.OfferAcceptanceViewed(offerId, isBuyerOffer))
        }
        // Set even when the event was already sent; the assignment has no effect after the first
        // call.
        acceptRejectEventSent = true
    }

    /**
     * Maps each withdraw reason to the fixed Spanish label sent to tracking; the when is
     * exhaustive, so a new option fails to compile until labelled here.
     */
    private fun trackingValue(option: WithdrawOfferSurveyOption) =
        when (option) {
            WithdrawOfferSurveyOption.Others -> "Otros motivos"
            WithdrawOfferSurveyOption.DoNotRespond -> "No me contesta"
            WithdrawOfferSurveyOption.FoundSimilarProduct -> "Encontré otro anuncio similar"
            WithdrawOfferSurveyOption.InPerson -> "Solo quiere vender en persona"
            WithdrawOfferSurveyOption.NoTrustInSeller -> "Quien lo vende no me genera confianza"
            WithdrawOfferSurveyOption.OfferPrice -> "No acepta mi oferta por ser inferior al precio del artículo"
            WithdrawOfferSurveyOption.SendOtherWays -> "No quiere venderlo usando el servicio de envío de Tablonia"
        }

    /**
     * Nullable because rejecting without picking a reason is allowed; null is reported as "No
     * seleccionado".
     */
    private fun trackingValue(option: RejectOfferSurveyOption?) =
        when (option) {
            RejectOfferSurveyOption.AlreadySent -> "Ya lo tengo vendido o apalabrado"
            RejectOfferSurveyOption.DoNotUnderstand -> "No sé cómo funciona el servicio"
            RejectOfferSurveyOption.InPerson -> "Prefiero vender en persona"
            RejectOfferSurveyOption.SendByMyself -> "Prefiero enviar el paquete sin utilizar el servicio"
            RejectOfferSurveyOption.NoTrustInService -> "No confío en el servicio"
            RejectOfferSurveyOption.NoTrustInBuyer -> "No confío en la persona que compra"
            RejectOfferSurveyOption.OfferPrice -> "La oferta era inferior al precio de venta"
            RejectOfferSurveyOption.Others -> "Otros motivos"
            null -> "No seleccionado"
        }

    fun acceptBuyerOffer(offerDetail: OfferDetail) {
        val offerId = offerDetail.offer.offerId
        val adId = offerDetail.ad.id
        trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.AcceptOfferButtonClicked(adId, offerId))
    }

    /**
     * Note the argument order here is offerId then adId, the reverse of AcceptOfferButtonClicked.
     */
    fun acceptSellerOffer(offerDetail: OfferDetail, coupon: String?) {
        val offerId = offerDetail.offer.offerId
        val adId = offerDetail.ad.id
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClicked(offerId, adId, coupon)
        )
    }

    fun offerWithdrawn(
        offerDetail: OfferDetail,
        withdrawOfferSurveyOption: WithdrawOfferSurveyOption,
        comment: String?
    ) {
        val offerId = offerDetail.offer.offerId
        val adId = offerDetail.ad.id
        val price = offerDetail.offer.price
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.WithdrawOfferButtonClicked(
                offerId,
                adId,
                price,
                trackingValue(withdrawOfferSurveyOption),
                comment
            )
        )
    }

    fun onAddAddressButtonClick() {
        trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.OfferSummaryCreateAddressClicked)
    }

    fun onAddCouponClicked(offerId: String, adId: String, price: Float) {
        trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.AddCouponClicked(offerId, adId, price))
    }

    /**
     * Success and failure share the CouponVerified event, told apart only by the boolean flag.
     */
    fun onCouponAdded(coupon: String, offerId: String, adId: String, price: Float) {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.CouponVerified(coupon, true, offerId, adId, price)
        )
    }

    fun onCouponAddingFailure(coupon: String, offerId: String, adId: String, price: Float) {
        trackingDispatcher.trackEvent(
            PaymentAndDeliveryTrackingEvent.CouponVerified(coupon, false, offerId, adId, price)
        )
    }

    /**
     * Buyers rejecting a seller's offer send only ids; survey option, comment and price go only
     * with the seller-side event.
     */
    fun onRejectOffer(offerDetail: OfferDetail, rejectOfferSurveyOption: RejectOfferSurveyOption?, comment: String?) {
        val offerId = offerDetail.offer.offerId
        val adId = offerDetail.ad.id
        val price = offerDetail.offer.price
        if (offerDetail.offer.isBuyer) {
            trackingDispatcher.trackEvent(PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClicked(offerId, adId))
        } else {
            trackingDispatcher.trackEvent(
                PaymentAndDeliveryTrackingEvent.RejectOfferButtonClicked(
                    offerId,
                    adId,
                    price,
                    trackingValue(rejectOfferSurveyOption),
                    comment
                )
            )
        }
    }

    /**
     * The offerId argument, not offerDetail.offer.offerId, is what gets tracked.
     */
    fun onShowOfferLoaded(offerDetail: OfferDetail, offerId: String) {
        val isBuyerOffer = offerDetail.offer.type == OfferType.BUYER_TO_SELLER

        // The view event is only for offers still awaiting acceptance, and then only the first
        // time per dispatcher.
        if (offerDetail.offer.isPendingToAccept()) {
            trackOfferAcceptanceViewed(offerId, isBuyerOffer)
        }
    }
}
