/*
 * Enriches a completed offer purchase tracking event with ad details. appliesTo picks the event by
 * type; apply, which must only receive events for which appliesTo returned true or the cast
 * throws, loads the ad by the event's adId and emits a full event with the ad's tracking data,
 * isBuyerOffer and offerId.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullOfferPurchaseCompletedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted
    }

    /**
     * A failed ad lookup reaches the subscriber as an error, not as an empty Maybe, because
     * toMaybe passes a Single's error straight through.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.OfferPurchaseCompleted)
            .let { event ->
                adRepository.getAdDetail(event.adId)
                    .map<TrackingEvent> { ad ->
                        PaymentAndDeliveryTrackingEvent.OfferPurchaseCompletedFull(
                            ad.toAdTrackingData(),
                            isBuyerOffer = event.isBuyerOffer,
                            offerId = event.offerId
                        )
                    }
                    .toMaybe()
            }
    }
}
