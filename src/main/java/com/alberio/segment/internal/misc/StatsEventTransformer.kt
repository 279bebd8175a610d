/*
 * Builds the AdStatsViewed Segment event when an ad's statistics are viewed. It fills the page
 * type, the owner-dependent channel, the ad info, its category tree and the seller id, with no
 * merchandising data.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.adList.AdStatisticsEvent

internal object StatsEventTransformer {

    fun transform(trackingEvent: AdStatisticsEvent): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdStatsViewed,
            values = dataLayer()
                .pageType(trackingEvent.adActionScreenContext)
                .channel(
                    if (trackingEvent.adOwnerIsLoggedUser) {
                        // An ad owned by the logged-in user is tagged MyAccount; every other ad is
                        // tagged Ads.
                        SegmentDataLayerChannel.MyAccount
                    } else {
                        SegmentDataLayerChannel.Ads
                    }
                )
                .adInfo(trackingEvent.adInfo)
                .addCategories(trackingEvent.adInfo.categoryTree)
                .adSellerId(value = trackingEvent.adInfo.sellerId)
        )
    }

}
