/*
 * Builds the SearchResultsLoaded Segment event for both filled and empty result loads. Both
 * overloads read tracking data that getDataLayer accepts, so they produce events with the same id
 * and the same shape. The data layer gathers the page number, total count, vertical, categories,
 * filters, ad ids, search term, autocomplete flags and a native app type. Private helpers turn
 * nullable or formatted input into the values passed to those steps.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.adIds
import com.alberio.segment.internal.ad.and
import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.appType
import com.alberio.segment.internal.ad.autocomplete
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.filters
import com.alberio.segment.internal.ad.searchTerm
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.adList.EmptySearchResultsLoad
import com.alberio.tracking.events.adList.SearchResultsLoad
import com.alberio.tracking.events.adList.SearchResultsLoadTrackingData
import com.alberio.tracking.events.adList.SuggesterTrackingData

internal object SegmentSearchResultsLoadedEventTransformer {
    fun transform(trackingEvent: SearchResultsLoad): SegmentEvent {
        val trackingData = trackingEvent.trackingData

        return SegmentEvent(
            id = SegmentEventId.SearchResultsLoaded,
            values = trackingData.getDataLayer()
        )
    }

    /**
     * This overload differs from the one above only in its parameter type; the id and the
     * data-layer building are identical.
     */
    fun transform(trackingEvent: EmptySearchResultsLoad): SegmentEvent {
        val trackingData = trackingEvent.trackingData

        return SegmentEvent(
            id = SegmentEventId.SearchResultsLoaded,
            values = trackingData.getDataLayer()
        )
    }

    /**
     * Returns null when the suggester was never seen, so the flag stays undetermined rather than
     * false. Otherwise it reports whether remote suggestions were present.
     */
    private fun calculateAutoCompleteViewed(suggesterTrackingData: SuggesterTrackingData): Boolean? {
        return if (!suggesterTrackingData.hasSeenSuggester) {
            null
        } else {
            suggesterTrackingData.hasRemoteSuggestions
        }
    }

    /**
     * Uses the same null rule as calculateAutoCompleteViewed, but reports whether a remote
     * suggestion was chosen.
     */
    private fun calculateAutoCompleteUsed(suggesterTrackingData: SuggesterTrackingData): Boolean? {
        return if (!suggesterTrackingData.hasSeenSuggester) {
            null
        } else {
            suggesterTrackingData.hasChosenARemoteSuggestion
        }
    }

    /**
     * PageNum is always added as the page's string form. ResultsNumber goes through andIfNotNull
     * because cleanTotalNumberOfAds can return null. The ad ids keep the order of content, and
     * appType is always marked native.
     */
    private fun SearchResultsLoadTrackingData.getDataLayer() =
        dataLayer()
            .and(SegmentDataLayerKey.PageNum to page.toString())
            .andIfNotNull(
                SegmentDataLayerKey.ResultsNumber to cleanTotalNumberOfAds(this),
            )
            .vertical(vertical)
            .addCategories(categoryTree)
            .filters(filters)
            .adIds(content.map { it.adId })
            .searchTerm(searchTerm)
            .autocomplete(
                autocompleteViewed = calculateAutoCompleteViewed(suggesterTrackingData),
                autocompleteUsed = calculateAutoCompleteUsed(suggesterTrackingData)
            ).appType(isNative = true)

    /**
     * When a total is present, every dot is stripped, so "1.234" becomes "1234". When the total is
     * null, only page 1 with empty content reports "0". Page 2 with no content, or page 1 with ads
     * but no total, gives null.
     */
    private fun cleanTotalNumberOfAds(trackingData: SearchResultsLoadTrackingData): String? {
        return when (trackingData.totalNumberOfAds) {
            null -> if (trackingData.page == AD_LIST_PAGE_ONE && trackingData.content.isEmpty()) EMPTY_RESULTS_NUMBER else null
            else -> {
                trackingData.totalNumberOfAds?.replace(".", "")
            }
        }
    }
}

/**
 * Reported as the results number for an empty first page; it is public, unlike the page constant
 * below it.
 */
const val EMPTY_RESULTS_NUMBER = "0"
private const val AD_LIST_PAGE_ONE = 1
