/*
 * Builds a ButtonClicked Segment event for a mid filter click, with the same shape as the active
 * filter transformer: a fixed label, the tracking label as hit information and the vertical.
 */
package com.alberio.segment.internal.filters

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.search.MidFiltersTrackingEvent

internal object SegmentMidFilterClickedEventTransformer {
    /**
     * Unlike the active filter label, this one uses an underscore and has no space.
     */
    const val MID_FILTER_EVENT_LABEL = "mid_filter"

    internal fun transform(trackingEvent: MidFiltersTrackingEvent): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label(MID_FILTER_EVENT_LABEL)
                .hitInformation(trackingEvent.trackingLabel)
                .vertical(trackingEvent.vertical),
            2
        )
    }
}
