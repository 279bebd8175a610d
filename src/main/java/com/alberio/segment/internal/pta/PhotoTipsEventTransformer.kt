/*
 * Maps the two kinds of photo-tips tracking event to Segment events. The public transform picks a
 * private overload by subtype, and each overload builds a SegmentEvent with its own event id.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.publish.PTAAddPhotos
import com.alberio.tracking.events.publish.PTAAddPhotosHint
import com.alberio.tracking.events.publish.PTAPhotoTips

internal object PhotoTipsEventTransformer {
    /**
     * The when has no else branch, so a new PTAPhotoTips subtype breaks compilation here until it
     * gets a branch; the smart cast in each branch selects the matching private overload.
     */
    fun transform(trackingEvent: PTAPhotoTips) = when (trackingEvent) {
        is PTAAddPhotos -> transform(trackingEvent)
        is PTAAddPhotosHint -> transform(trackingEvent)
    }

    private fun transform(trackingEvent: PTAAddPhotos): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PTAAddPhotos,
            values = dataLayer().hitOrigin(trackingEvent.hitOrigin.label)
        )
    }

    private fun transform(trackingEvent: PTAAddPhotosHint): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.PTAAddPhotosHint,
            values = dataLayer()
        )
    }
}
