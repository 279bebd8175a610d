/*
 * Maps smoke-test events from the ads area to Segment events and returns null for any
 * SmokeTestEvent it does not handle.
 */
package com.alberio.segment.internal.myads

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.myAds.SmokeTestBannerClickedEvent
import com.alberio.tracking.events.myAds.SmokeTestBannerViewedEvent
import com.alberio.tracking.events.myAds.SmokeTestEvent
import com.alberio.tracking.events.myAds.SmokeTestImportAdsAlertClickedEvent

internal object SegmentSmokeTestEventsTransformer {

    /**
     * The banner view and the show-more click both carry the MyAccount channel. The import-ads
     * alert click sends only what dataLayer() starts with. Because of the else branch, callers
     * must handle null, and a new subtype still compiles but yields null.
     */
    fun transform(trackingEvent: SmokeTestEvent): SegmentEvent? =
        when (trackingEvent) {
            is SmokeTestBannerViewedEvent -> SegmentEvent(
                SegmentEventId.SmokeTestImportAdsBannerViewed,
                dataLayer().channel(SegmentDataLayerChannel.MyAccount)
            )

            is SmokeTestBannerClickedEvent -> SegmentEvent(
                SegmentEventId.SmokeTestImportShowMoreClicked,
                dataLayer().channel(SegmentDataLayerChannel.MyAccount)
            )

            is SmokeTestImportAdsAlertClickedEvent -> SegmentEvent(
                SegmentEventId.SmokeTestImportAdsAlertClicked,
                dataLayer()
            )

            else -> null
        }
}
