/*
 * Maps ad edit and renew click events to Segment events whose data layer holds only the page type
 * from the event's screen context.
 */
package com.alberio.segment.internal.ad

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.myAds.AdEditClickTrackingEvent
import com.alberio.tracking.events.myAds.AdRenewClickTrackingEvent

object SegmentAdActionsClickEventsTransformer {

    /**
     * The two overloads differ only in event id, so each new ad action needs its own overload.
     */
    fun transform(event : AdEditClickTrackingEvent) : SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdEditClicked,
            values = dataLayer()
                .pageType(event.adActionScreenContext)
        )
    }

    fun transform(event : AdRenewClickTrackingEvent) : SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdRenewClicked,
            values = dataLayer()
                .pageType(event.adActionScreenContext)
        )
    }
}
