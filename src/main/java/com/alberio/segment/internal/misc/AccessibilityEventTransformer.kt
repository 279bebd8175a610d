/*
 * Maps an accessibility-enabled tracking event to a Segment event built from its id alone.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.AccessibilityEnabled

internal object AccessibilityEventTransformer {

    /**
     * The argument is never read, so each call yields the same event.
     */
    fun transform(trackingEvent: AccessibilityEnabled): SegmentEvent {
        return SegmentEvent(SegmentEventId.AccessibilityEnabled)
    }

}
