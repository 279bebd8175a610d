/*
 * Enriches a seller's accept offer click with ad details. appliesTo matches the event type; apply,
 * valid only for such events, loads the ad by adId and emits a full event with the ad tracking
 * data plus the original offerId and coupon.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullSellerAcceptOfferButtonClickedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClicked
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // let binds the cast event so the map lambda can still read offerId and coupon after the
        // ad lookup completes.
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClicked)
            .let { event ->
                adRepository
                    .getAdDetail(event.adId)
                    .map<TrackingEvent> {
                        PaymentAndDeliveryTrackingEvent.AcceptSellerOfferButtonClickedFull(
                            offerId = event.offerId,
                            adTrackingData = it.toAdTrackingData(),
                            coupon = event.coupon
                        )
                    }
                    .toMaybe()
            }
    }
}
