/*
 * Maps a ListViewTypeChange event to an AdListViewModeChanged Segment event. Its data layer adds
 * only the new list view type, read from the event, to the base dataLayer() map.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.listViewType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.adList.ListViewTypeChange

internal object SegmentListViewTypeChangeTransformer {
    fun transform(trackingEvent: ListViewTypeChange): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdListViewModeChanged,
            values =
                dataLayer()
                    .listViewType(trackingEvent.listViewType)
        )
    }
}
