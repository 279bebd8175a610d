/*
 * Turns a CancelOrderButtonClicked event into CancelOrderButtonClickedFull by fetching the ad it
 * names and combining that ad's tracking data with the offer id and the user's cancellation survey
 * answer and comment.
 */
package com.alberio.paymentDelivery.events

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.CancelOrderButtonClicked
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent.CancelOrderButtonClickedFull
import io.reactivex.rxjava3.core.Maybe

class FullCancelOrderButtonClickedTransformer(
    private val adRepository: AdRepository,
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean = trackingEvent is CancelOrderButtonClicked

    /**
     * The cast holds only when appliesTo already matched this event. The explicit map type lets
     * toMaybe produce Maybe<TrackingEvent>. Any error from the ad lookup is not handled here and
     * goes on to the subscriber.
     */
    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        return adRepository.getAdDetail(
            (trackingEvent as CancelOrderButtonClicked).adId,
        ).map<TrackingEvent> { ad ->
            CancelOrderButtonClickedFull(
                ad.toAdTrackingData(),
                trackingEvent.offerId,
                trackingEvent.surveyOption,
                trackingEvent.comment,
            )
        }.toMaybe()
    }
}
