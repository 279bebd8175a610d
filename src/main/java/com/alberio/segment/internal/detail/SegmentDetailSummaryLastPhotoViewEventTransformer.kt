/*
 * Maps a detail-summary last-photo view event to a DetailSummaryLastPhotoViewed Segment event
 * whose data layer holds the event's ad info plus a fixed AdDetail page type.
 */
package com.alberio.segment.internal.detail

import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.detail.DetailSummaryLastPhotoViewEvent

internal object SegmentDetailSummaryLastPhotoViewEventTransformer {

    /**
     * The return type is inferred as SegmentEvent, and only adTrackingData is read from the event.
     */
    fun transform(trackingEvent: DetailSummaryLastPhotoViewEvent) =
        SegmentEvent(
            id = SegmentEventId.DetailSummaryLastPhotoViewed,
            values = dataLayer()
                .adInfo(trackingEvent.adTrackingData)
                .pageType(SegmentDataLayerPageType.AdDetail)
        )
}
