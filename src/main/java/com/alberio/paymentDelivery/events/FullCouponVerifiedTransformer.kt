/*
 * Enriches a CouponVerified event into CouponVerifiedFull: the ad is looked up by the event's
 * adId, and the coupon, success flag, offerId and price are carried over untouched.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.CouponVerified
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.CouponVerifiedFull
import io.reactivex.rxjava3.core.Maybe

class FullCouponVerifiedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is CouponVerified

    /**
     * apply relies on appliesTo having matched because it casts without a check; the lookup
     * becomes a Maybe, so subscribers get either one enriched event or the repository's error.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = adRepository
        .getAdDetail(
            adId = (trackingEvent as CouponVerified).adId,
        )
        .map<TrackingEvent> { ad ->
            CouponVerifiedFull(
                coupon = trackingEvent.coupon,
                success = trackingEvent.success,
                offerId = trackingEvent.offerId,
                adTrackingData = ad.toAdTrackingData(),
                price = trackingEvent.price,
            )
        }
        .toMaybe()
}
