/*
 * Expands an AddCouponClicked event into AddCouponClickedFull by loading the ad named by its adId
 * and copying offerId and price across unchanged.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.AddCouponClicked
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.AddCouponClickedFull
import io.reactivex.rxjava3.core.Maybe

class FullAddCouponClickedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is AddCouponClicked

    /**
     * The cast is only valid after appliesTo has returned true; a failed lookup reaches the
     * subscriber as the Maybe's error rather than as an empty result.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = adRepository
        .getAdDetail(
            adId = (trackingEvent as AddCouponClicked).adId,
        )
        .map<TrackingEvent> { ad ->
            AddCouponClickedFull(
                offerId = trackingEvent.offerId,
                adTrackingData = ad.toAdTrackingData(),
                price = trackingEvent.price,
            )
        }
        .toMaybe()
}
