/*
 * Turns a SearchPerformedEvent into an ApplyFilters Segment event. Its data layer holds an
 * AdFilter event name, the search vertical and the applied filters, chained onto a fresh
 * dataLayer() map.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.eventName
import com.alberio.segment.internal.ad.filters
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.tracking.events.search.SearchPerformedEvent

internal object SearchPerformedEventTransformer {
    fun transform(trackingEvent: SearchPerformedEvent): SegmentEvent {
        val searchTrackingEventData = trackingEvent.searchTrackingEventData

        return SegmentEvent(
            id = SegmentEventId.ApplyFilters,
            values =
                dataLayer()
                    .eventName(SegmentDataLayerEventName.AdFilter)
                    .vertical(trackingEvent.searchTrackingEventData.vertical)
                    .filters(searchTrackingEventData.filters)
        )
    }
}
