/*
 * Turns a search-results ad impressions event into one Segment impressions event, building its
 * data layer from the event's merchan tracking data, vertical and source ad id.
 */
package com.alberio.segment.internal.ad

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent

object SegmentAdImpressionsEventsTransformer {
    fun transform(event : SearchResultsAdImpressionsEvent) : SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdImpressionsCollected,
            values = dataLayer()
                .merchan(event.merchanTrackingData)
                .vertical(event.vertical)
                .adId(event.sourceAdId),
            2
        )
    }
}
