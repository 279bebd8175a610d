/*
 * Builds the Segment event for adding or removing an ad from favorites, dispatching on the event's
 * subtype. Both paths fill a fresh data layer with the page type, ad info, its category tree, the
 * seller id and the merchandising data wrapped in a one-element list. Only the added path also
 * sets the ad vertical and hit origin. It also runs the result through
 * SegmentCommonDataLayerValues.add and passes the extra 2.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.adInfo
import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.adVertical
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.hitOrigin
import com.alberio.segment.internal.ad.merchan
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.tracking.events.favorites.FullFavoriteTrackingEvent

internal object FavoriteEventTransformer {

    /**
     * The hit origin is the origin's label rather than the origin object itself.
     */
    private fun addFavorite(trackingEvent: FullFavoriteTrackingEvent.FavoriteAdded): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdFavorited,
            values = SegmentCommonDataLayerValues.add(
                dataLayer()
                    .pageType(trackingEvent.screenContext)
                    .adInfo(trackingEvent.adInfo)
                    .addCategories(trackingEvent.adInfo.categoryTree)
                    .adSellerId(trackingEvent.adInfo.sellerId)
                    .merchan(listOf(trackingEvent.merchanTrackingData))
                    .adVertical(trackingEvent.adInfo.vertical)
                    .hitOrigin(trackingEvent.origin.label)
            ),
            2
        )
    }

    /**
     * Only id and values are named here, so the constructor's default for its third parameter
     * applies.
     */
    private fun removeFavorite(trackingEvent: FullFavoriteTrackingEvent.FavoriteRemoved): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.AdFavoriteRemoved,
            values = dataLayer()
                .pageType(trackingEvent.screenContext)
                .adInfo(trackingEvent.adInfo)
                .addCategories(trackingEvent.adInfo.categoryTree)
                .adSellerId(trackingEvent.adInfo.sellerId)
                .merchan(listOf(trackingEvent.merchanTrackingData))
        )
    }

    /**
     * The when has no else branch and must cover every subtype. A new FullFavoriteTrackingEvent
     * subtype stops compilation until it gets a branch here.
     */
    fun transform(trackingEvent: FullFavoriteTrackingEvent): SegmentEvent {
        return when (trackingEvent) {
            is FullFavoriteTrackingEvent.FavoriteAdded -> addFavorite(trackingEvent)
            is FullFavoriteTrackingEvent.FavoriteRemoved -> removeFavorite(trackingEvent)
        }
    }

}
