/*
 * Produces the Segment AdPublishButtonClicked event from the click's origin label, merged via
 * SegmentCommonDataLayerValues.add. The vertical is always fixed to Vertical.Misc, whatever the
 * event contains.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.*
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.publish.AdPublishButtonClicked

internal object AdPublishButtonClickedEventTransformer {

    fun transform(trackingEvent: AdPublishButtonClicked): SegmentEvent {
        // No version argument is passed, so SegmentEvent's default version applies.
        return SegmentEvent(
            id = SegmentEventId.AdPublishButtonClicked,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .hitOrigin(trackingEvent.origin.label)
                    .vertical(Vertical.Misc)
            )
        )
    }
}
