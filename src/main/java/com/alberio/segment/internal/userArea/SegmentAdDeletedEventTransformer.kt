/*
 * Converts an ad-deleted tracking event into a Segment AdDeleted event. Its data layer holds the
 * screen context as page type and the deletion reason, plus ad info and categories, both taken
 * from the event's ad tracking data.
 */
package com.alberio.segment.internal.userArea

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.myAds.AdDeletedTrackingEvent

object SegmentAdDeletedEventTransformer {
  fun transform(trackingEvent: AdDeletedTrackingEvent): SegmentEvent {
    return SegmentEvent(
      id = SegmentEventId.AdDeleted,
      values = dataLayer()
        .pageType(trackingEvent.screenContext)
        .and(SegmentDataLayerKey.AdDeletedReason to trackingEvent.reason)
        .adInfo(trackingEvent.adTrackingData)
        .addCategories(trackingEvent.adTrackingData),
    )
  }
}
