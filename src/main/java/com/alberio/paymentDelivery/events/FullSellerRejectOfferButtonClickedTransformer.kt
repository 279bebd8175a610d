/*
 * Enriches a reject-offer click tracking event with ad details. It looks up the ad by the event's
 * adId and emits the full event, which carries the offer id and the ad's tracking data. A failed
 * lookup ends the returned Maybe with that error.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullSellerRejectOfferButtonClickedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean =
        trackingEvent is PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClicked
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // Smart cast: callers must check appliesTo first, or this throws ClassCastException.
        trackingEvent as PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClicked

        return adRepository.getAdDetail(trackingEvent.adId)
            .map<TrackingEvent> {
                PaymentAndDeliveryTrackingEvent.RejectSellerOfferButtonClickedFull(
                    trackingEvent.offerId,
                    it.toAdTrackingData()
                )
            }
            .toMaybe()
    }
}
