/*
 * Builds the Segment AdInsertionButtonClicked event at version 1, whose data layer carries only
 * the label of the event's origin as hit origin, passed through SegmentCommonDataLayerValues.add.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.*
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.publish.AdInsertionButtonClickedEvent

internal object AdInsertionButtonClickedEventTransformer {

    fun transform(trackingEvent: AdInsertionButtonClickedEvent): SegmentEvent {
        // Only origin.label is read from the tracking event; no ad or category data is attached.
        return SegmentEvent(
            id = SegmentEventId.AdInsertionButtonClicked,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .hitOrigin(trackingEvent.origin.label)
            ),
            version = 1
        )
    }
}
