/*
 * Enriches a reject offer click with ad details. After appliesTo confirms the type, apply loads
 * the ad by adId and copies offerId, price, the survey option and the comment unchanged into the
 * full event. The Maybe yields that one event or an error, never an empty result.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import io.reactivex.rxjava3.core.Maybe

class FullRejectOfferButtonClickedTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is PaymentAndDeliveryTrackingEvent.RejectOfferButtonClicked
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return (trackingEvent as PaymentAndDeliveryTrackingEvent.RejectOfferButtonClicked)
            .let { event ->
                adRepository
                    .getAdDetail(event.adId)
                    .map<TrackingEvent> {
                        PaymentAndDeliveryTrackingEvent.RejectOfferButtonClickedFull(
                            adTrackingData = it.toAdTrackingData(),
                            offerId = event.offerId,
                            price = event.price,
                            rejectOfferSurveyOption = event.rejectOfferSurveyOption,
                            comment = event.comment
                        )
                    }
                    .toMaybe()
            }
    }
}
