/*
 * Enriches a ChatBuyButtonClicked event into ChatBuyButtonClickedFull, pairing the tracking data
 * of the ad fetched by the event's adId with the event's offerId.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.ChatBuyButtonClicked
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.ChatBuyButtonClickedFull
import io.reactivex.rxjava3.core.Maybe

class FullChatBuyButtonClickedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is ChatBuyButtonClicked

    /**
     * Callers must check appliesTo first because the event is cast without a check; after the
     * cast, the map lambda can read trackingEvent as ChatBuyButtonClicked without casting again.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> = adRepository
        .getAdDetail(
            adId = (trackingEvent as ChatBuyButtonClicked).adId,
        )
        .map<TrackingEvent> { ad ->
            ChatBuyButtonClickedFull(
                ad.toAdTrackingData(),
                offerId = trackingEvent.offerId,
            )
        }
        .toMaybe()
}
