/*
 * Always builds the same SegmentEvent with id GuaranteeClickedFromDetail, taking no input.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId

object SegmentGuaranteeEventTransformer {
    fun transform(): SegmentEvent = SegmentEvent(SegmentEventId.GuaranteeClickedFromDetail)
}
