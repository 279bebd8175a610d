/*
 * Builds the AdShared Segment event for sharing an ad. The page type comes from the action's
 * screen context, and the channel depends on whether the ad belongs to the logged-in user. The ad
 * info, its category tree, the seller id and the merchandising data follow, the last as a
 * one-element list.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.merchan
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.adList.ShareAdEvent

internal object ShareEventTransformer {

    fun transform(trackingEvent: ShareAdEvent): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdShared,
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
                .merchan(listOf(trackingEvent.merchanTrackingData))
        )
    }

}
