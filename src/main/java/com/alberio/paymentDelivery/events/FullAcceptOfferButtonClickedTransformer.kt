/*
 * Turns an AcceptOfferButtonClicked event into AcceptOfferButtonClickedFull by fetching the ad for
 * its adId and adding that ad's tracking data to the original offerId; apply casts without
 * checking, so callers must call appliesTo first.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.AcceptOfferButtonClicked
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.AcceptOfferButtonClickedFull
import io.reactivex.rxjava3.core.Maybe

class FullAcceptOfferButtonClickedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is AcceptOfferButtonClicked

    /**
     * The ad lookup is converted to a Maybe that emits either one full event or the lookup's
     * error; it never completes empty.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = adRepository
        .getAdDetail(
            adId = (trackingEvent as AcceptOfferButtonClicked).adId,
        )
        .map<TrackingEvent> { ad -> AcceptOfferButtonClickedFull(ad.toAdTrackingData(), offerId = trackingEvent.offerId) }
        .toMaybe()
}
