/*
 * Creates the Segment AdQualityProgressBarViewed event, holding the origin label and the fixed
 * page name ProgressBarBottomSheet. It does not go through SegmentCommonDataLayerValues.add and
 * sets no version.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.*
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.tracking.events.publish.AdQualityProgressBarViewed

internal object AdQualityProgressBarEventTransformer {

    fun transform(trackingEvent: AdQualityProgressBarViewed): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdQualityProgressBarViewed,
            values = dataLayer()
                .hitOrigin(trackingEvent.origin.label)
                .pageName(SegmentDataLayerPageName.ProgressBarBottomSheet)
        )
    }
}
