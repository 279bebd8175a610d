/*
 * Converts a MakeOfferCompleted event into MakeOfferCompletedFull by fetching the ad for the
 * event's adId and combining its tracking data with the isBuyerOffer flag and the offerId.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.MakeOfferCompleted
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.MakeOfferCompletedFull
import io.reactivex.rxjava3.core.Maybe

class FullMakeOfferCompletedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is MakeOfferCompleted

    /**
     * Call this only after appliesTo returns true, because the cast is not checked; the result
     * emits either one enriched event or the ad lookup's error, never an empty completion.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = adRepository
        .getAdDetail(
            adId = (trackingEvent as MakeOfferCompleted).adId,
        )
        .map<TrackingEvent> { ad ->
            MakeOfferCompletedFull(
                adTrackingData = ad.toAdTrackingData(),
                isBuyerOffer = trackingEvent.isBuyerOffer,
                offerId = trackingEvent.offerId,
            )
        }
        .toMaybe()
}
