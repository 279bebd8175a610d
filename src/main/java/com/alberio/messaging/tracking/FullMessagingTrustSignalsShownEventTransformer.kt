/*
 * Enriches MessagingTrustSignalsShownEvent with ad data before it is tracked. appliesTo selects
 * that event type. apply then looks up the ad detail by adId, converts it to AdTrackingData and
 * rebuilds the event as FullMessagingTrustSignalsShownEvent, copying every field and adding the ad
 * data. If the lookup fails, empty data for the same adId is used, so the event still goes out.
 */
package com.alberio.messaging.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.messaging.FullMessagingTrustSignalsShownEvent
import com.alberio.tracking.events.messaging.MessagingTrustSignalsShownEvent
import io.reactivex.rxjava3.core.Maybe

class FullMessagingTrustSignalsShownEventTransformer(
    private val adRepository: AdRepository
) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is MessagingTrustSignalsShownEvent
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // This cast throws for any other event type, so apply must only be called after appliesTo
        // returns true.
        val event = trackingEvent as MessagingTrustSignalsShownEvent

        // onErrorReturnItem replaces an error from the lookup or the conversion with
        // AdTrackingData.empty(adId). This means the Maybe emits one full event rather than an
        // error.
        return adRepository.getAdDetail(event.adId)
            .applySchedulers()
            .map { it.toAdTrackingData() }
            .onErrorReturnItem(AdTrackingData.empty(event.adId))
            .map<TrackingEvent> {
                FullMessagingTrustSignalsShownEvent(
                    messageId = event.messageId,
                    itemType = event.itemType,
                    adId = event.adId,
                    partnerId = event.partnerId,
                    conversationId = event.conversationId,
                    from = event.from,
                    status = event.status,
                    amountReviews = event.amountReviews,
                    ratingAverage = event.ratingAverage,
                    replyTime = event.replyTime,
                    profilePictureShown = event.profilePictureShown,
                    onlinePresenceShown = event.onlinePresenceShown,
                    adTrackingData = it
                )
            }
            .toMaybe()
    }

}
