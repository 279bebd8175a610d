/*
 * Reports a click on the floating publish-ad button as AdInsertedClicked, tagged with the screen
 * it was tapped on.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.common.PublishAdFloatingButtonClickTrackingEvent

object PublishAdFloatingButtonEventTransformer {

    /**
     * The event's screen context is passed straight to pageType, with no mapping step like the one
     * the verification events use.
     */
    fun transform(trackingEvent: PublishAdFloatingButtonClickTrackingEvent): SegmentEvent =
        SegmentEvent(
            id = SegmentEventId.AdInsertedClicked,
            values = dataLayer()
                .pageType(trackingEvent.trackingScreenContext)
        )
}
