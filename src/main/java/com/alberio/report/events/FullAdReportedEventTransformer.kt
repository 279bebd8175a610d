/*
 * Turns a lightweight ad-reported tracking event into a full one. appliesTo picks out
 * AdReportedEvent, and apply, which depends on that check having passed, looks up the ad and the
 * reason label to build the richer event.
 */
package com.alberio.report.events

import com.alberio.ad.repo.AdRepository
import com.alberio.report.ReportReasonsRepository
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.events.report.AdReportedEvent
import com.alberio.tracking.events.report.FullAdReportedEvent
import io.reactivex.rxjava3.core.Maybe

class FullAdReportedEventTransformer(
    private val adRepository: AdRepository,
    private val reportReasonsRepository: ReportReasonsRepository
) : TrackingEventTransformer {
    override fun appliesTo(trackingEvent: TrackingEvent): Boolean {
        return trackingEvent is AdReportedEvent
    }

    override fun apply(trackingEvent: TrackingEvent): Maybe<TrackingEvent> {
        // This cast throws for any other event type, so apply must only run after appliesTo has
        // returned true.
        val evt = trackingEvent as AdReportedEvent
        // The looked-up ad is mapped and then exposed as a Maybe. An unmatched complainType, or a
        // null label, gives an empty reason string instead of an error.
        return adRepository.getAd(evt.adId).map<TrackingEvent> { ad ->
            FullAdReportedEvent(
                adInfo = ad.toAdTrackingData(),
                complainType = evt.complainType,
                complainTypeLabel = reportReasonsRepository.getReasonWithId(evt.complainType)?.label.orEmpty(),
                reportScreenContext = evt.reportScreenContext
            )
        }.toMaybe()
    }
}
