/*
 * Maps an active-filters tracking event to a ButtonClicked Segment event. The event has the fixed
 * label "quick filters", the event's trackingLabel as hit information, and its vertical.
 */
package com.alberio.segment.internal.filters

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.search.ActiveFiltersTrackingEvent

internal object SegmentActiveFilterClickedEventTransformer {

    /**
     * Changing this text changes the label on every event this transformer produces.
     */
    const val ACTIVE_FILTER_EVENT_LABEL = "quick filters"

    /**
     * The label is the only field that tells these events apart from other ButtonClicked events
     * built elsewhere.
     */
    internal fun transform(trackingEvent: ActiveFiltersTrackingEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label(ACTIVE_FILTER_EVENT_LABEL)
                .hitInformation(trackingEvent.trackingLabel)
                .vertical(vertical = trackingEvent.vertical),
            2
        )
}
