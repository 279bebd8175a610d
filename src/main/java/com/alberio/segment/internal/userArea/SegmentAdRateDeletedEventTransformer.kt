/*
 * Converts an ad-rate-deleted tracking event into a Segment AdRateDeleted event. It builds the
 * same data layer as the ad-deleted transformer, with page type from the screen context plus ad
 * info and categories, but adds no reason key.
 */
package com.alberio.segment.internal.userArea

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.myAds.AdRateDeletedTrackingEvent

object SegmentAdRateDeletedEventTransformer {

  fun transform(trackingEvent: AdRateDeletedTrackingEvent): SegmentEvent {
    return SegmentEvent(
      id = SegmentEventId.AdRateDeleted,
      values = dataLayer()
        .pageType(trackingEvent.screenContext)
        .adInfo(trackingEvent.adTrackingData)
        .addCategories(trackingEvent.adTrackingData),
    )
  }
}
