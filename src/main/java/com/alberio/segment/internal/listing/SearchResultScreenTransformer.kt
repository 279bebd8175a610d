/*
 * Builds the SearchResultsPageViewed Segment event for the search results screen. transform reads
 * the screen's tracking data, and getDataLayer fills a fresh dataLayer map with a fixed listing
 * page name, an ad-list page type and an ads channel. The list view type is the only value taken
 * from the screen.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.channel
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.listViewType
import com.alberio.segment.internal.ad.pageName
import com.alberio.segment.internal.ad.pageType
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.screens.SearchResultsScreenTrackingData
import com.alberio.tracking.screens.SearchResultsTrackingScreen

internal object SearchResultScreenTransformer {
    fun transform(trackingScreen: SearchResultsTrackingScreen): SegmentEvent {
        return SegmentEvent(
            id = SegmentEventId.SearchResultsPageViewed,
            values = trackingScreen.trackingData.getDataLayer()
        )
    }

    /**
     * Declared as an extension on the screen data, so viewType resolves to the receiver's
     * property; the other three entries are fixed constants.
     */
    private fun SearchResultsScreenTrackingData.getDataLayer() =
        dataLayer()
            .pageName(SegmentDataLayerPageName.Listing)
            .pageType(SegmentDataLayerPageType.AdList)
            .channel(SegmentDataLayerChannel.Ads)
            .listViewType(viewType)
}
