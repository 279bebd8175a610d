/*
 * Maps bottom-bar clicks to Segment events: the post-ad click carries the page type from its
 * screen context, while the my-searches click sends an empty data layer.
 */
package com.alberio.segment.internal.bottombar

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.bottomBar.BottomBarEvents

internal object SegmentBottomBarEventTransformer {

    fun transform(trackingEvent: BottomBarEvents) : SegmentEvent {
        // The when has no else branch, so each new BottomBarEvents subtype must get a mapping here
        // before this compiles.
        return when (trackingEvent) {
            is BottomBarEvents.PtaClicked -> SegmentEvent(
                id = SegmentEventId.AdInsertedClickedBottomBar,
                values = dataLayer().pageType(trackingEvent.screenContext)
            )
            is BottomBarEvents.MySearchesClicked -> SegmentEvent(
                id = SegmentEventId.MySearchesClickedBottomBar,
                values = dataLayer()
            )
        }
    }
}
