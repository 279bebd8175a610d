/*
 * Produces the SaveSearchButtonClicked Segment event. It takes no input and carries no values
 * beyond those dataLayer() supplies.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId

internal object SegmentSaveSearchButtonClickEventTransformer {
    fun transform(): SegmentEvent {
        return SegmentEvent(SegmentEventId.SaveSearchButtonClicked, dataLayer())
    }
}
