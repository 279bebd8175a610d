/*
 * Turns a share-ad button click into a Segment ButtonClicked event. Its data layer carries the
 * click's label and the raw value of its origin as hit information.
 */
package com.alberio.segment.internal.share

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitInformation
import com.alberio.segment.internal.ad.label
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.share.ShareAdButtonClickedEvent

internal object SegmentShareAdButtonClickedEventTransformer {
    internal fun transform(trackingEvent: ShareAdButtonClickedEvent): SegmentEvent {
        // The trailing 2 is passed by position as the third SegmentEvent constructor argument,
        // after the named id and dataLayer.
        return SegmentEvent(
            id = SegmentEventId.ButtonClicked,
            values = dataLayer()
                .label(trackingEvent.label)
                .hitInformation(trackingEvent.origin.value),
            2
        )
    }
}
