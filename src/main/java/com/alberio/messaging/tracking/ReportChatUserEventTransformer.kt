/*
 * Enriches ReportChatUserEvent with ad data. apply looks up the ad by adId, converts it to
 * AdTrackingData and emits FullReportChatUserEvent with the adId, the surveyAnswer and that data.
 * If the lookup fails, empty data for the same adId is used instead.
 */
package com.alberio.messaging.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.applySchedulers
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.events.messaging.FullReportChatUserEvent
import com.alberio.tracking.events.messaging.ReportChatUserEvent
import io.reactivex.rxjava3.core.Maybe

class ReportChatUserEventTransformer(private val repository: AdRepository) : TrackingEventTransformer {

    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is ReportChatUserEvent
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // The cast throws for other event types, so callers must check appliesTo first.
        val event = trackingEvent as ReportChatUserEvent

        // This uses getAd rather than the getAdDetail call the trust-signal transformer makes. On
        // error the report is still tracked, carrying only the adId in its empty data.
        return repository.getAd(event.adId)
            .applySchedulers()
            .map { it.toAdTrackingData() }
            .onErrorReturnItem(AdTrackingData.empty(event.adId))
            .map<TrackingEvent> {
                FullReportChatUserEvent(
                    adId = event.adId,
                    surveyAnswer = event.surveyAnswer,
                    adTrackingData = it
                )
            }
            .toMaybe()
    }

}
