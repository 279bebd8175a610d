/*
 * Turns a make-offer click tracking event into its full variant by loading the clicked ad and
 * attaching its tracking data to the click's price, offer, coupon and payment method. Callers must
 * check appliesTo before apply, since apply casts without checking and would throw
 * ClassCastException on any other event.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullMakeOfferButtonClickedTransformer(private val adRepository: AdRepository) :
    TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent) =
        trackingEvent is PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        val makeOfferButtonClicked = trackingEvent as PaymentAndDeliveryTrackingEvent.MakeOfferButtonClicked
        // A failed ad lookup reaches the subscriber as an error, not as an empty result, because
        // toMaybe passes errors through.
        return adRepository.getAdDetail(makeOfferButtonClicked.adId).map<TrackingEvent> {
            PaymentAndDeliveryTrackingEvent.MakeOfferButtonClickedFull(
                it.toAdTrackingData(),
                makeOfferButtonClicked.agreedPrice,
                makeOfferButtonClicked.offerId,
                makeOfferButtonClicked.coupon,
                makeOfferButtonClicked.paymentMethod
            )
        }.toMaybe()
    }
}
