/*
 * Turns each public-profile tracking event into a SegmentEvent whose values come from chaining
 * data-layer setters onto dataLayer(). The object keeps no state, and transform is its only entry
 * point. The when has no else branch and is used as an expression, so the compiler requires every
 * PublicProfileTrackingEvent subtype to be covered; a new subtype will not compile until it gets a
 * branch here.
 */
package com.alberio.segment.internal.publicProfile

import com.alberio.segment.internal.ad.adSellerId
import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.publicProfile.ProfileListLoaded
import com.alberio.tracking.events.publicProfile.PublicProfileTrackingEvent
import com.alberio.tracking.events.publicProfile.RatingsViewed

internal object PublicProfileEventsTransformer {

    /**
     * Both branches tag the vertical as Misc. A list load picks the Store channel when
     * isStoreProfile is true and Profile otherwise. A ratings view sets no channel or page type,
     * but it carries the seller id.
     */
    fun transform(event: PublicProfileTrackingEvent): SegmentEvent =
        when (event) {
            is ProfileListLoaded -> SegmentEvent(
                id = SegmentEventId.ListAppViewed,
                values = dataLayer()
                    .vertical(Vertical.Misc)
                    .channel(
                        if (event.isStoreProfile) SegmentDataLayerChannel.Store else SegmentDataLayerChannel.Profile
                    )
                    .pageName(SegmentDataLayerPageName.Listing)
                    .pageType(SegmentDataLayerPageType.AdList)
            )
            is RatingsViewed -> SegmentEvent(
                id = SegmentEventId.RatingsViewed,
                values = dataLayer()
                    .pageName(SegmentDataLayerPageName.PublicProfile)
                    .adSellerId(event.sellerId)
                    .vertical(Vertical.Misc)
            )
        }
}
