/*
 * Reports a completed photo upload to Segment, choosing the event id by whether the ad is being
 * edited or newly inserted.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.photosCount
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.adPhotos.FullPhotosUploadedEvent

object AdInsertionPhotosUploadEventTransformer {

    fun transform(trackingEvent: FullPhotosUploadedEvent): SegmentEvent {
        // The branches differ only in their id. Both carry the ad info, the number of photos added
        // and the categories from the ad info's category tree.
        return if (trackingEvent.isEdit) {
            // An edit sends PTAPhotosEdited, so the photo count here counts photos added during
            // the edit.
            SegmentEvent(
                id = SegmentEventId.PTAPhotosEdited,
                values = dataLayer()
                    .adInfo(trackingEvent.adInfo)
                    .photosCount(trackingEvent.numberOfPhotosAdded)
                    .addCategories(trackingEvent.adInfo.categoryTree)
            )
        } else {
            // A new insertion sends PTAPhotosUploaded.
            SegmentEvent(
                id = SegmentEventId.PTAPhotosUploaded,
                values = dataLayer()
                    .adInfo(trackingEvent.adInfo)
                    .photosCount(trackingEvent.numberOfPhotosAdded)
                    .addCategories(trackingEvent.adInfo.categoryTree)
            )
        }
    }
}
