/*
 * Turns the my-offers loaded event into a Segment MyOffersLoaded event whose data layer marks the
 * my-offers ad-list page in the PaymentAndDelivery channel and carries how many results were
 * loaded.
 */
package com.alberio.segment.internal.shipping

import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.shipping.MyOffersEvents

object MyOffersEventTransformer {
  fun transform(trackingEvent: MyOffersEvents): SegmentEvent {
    // The when has no else branch, so every MyOffersEvents case must be mapped here. Loaded's
    // count goes under ResultsNumber, so a count of 3 is sent as ResultsNumber 3.
    return when (trackingEvent) {
      is MyOffersEvents.Loaded -> SegmentEvent(
        SegmentEventId.MyOffersLoaded,
        dataLayer()
          .pageName(SegmentDataLayerPageName.MyOffers)
          .channel(SegmentDataLayerChannel.PaymentAndDelivery)
          .vertical(Vertical.Misc)
          .pageType(SegmentDataLayerPageType.AdList)
          .and(SegmentDataLayerKey.ResultsNumber, trackingEvent.count),
      )
    }
  }
}
