/*
 * Turns search-results screen actions into calls on the tracking dispatcher. List loads, screen
 * views and ad-statistics clicks first resolve their data asynchronously, through a builder's
 * Single or the ad repository. They dispatch only when that data arrives, and the subscription is
 * not kept. Carousel impressions, list impressions, cell-type changes, cleared search text and
 * save-search clicks are dispatched at once. Callers should send every page load through
 * trackAdListLoad, which picks between the non-empty and the empty-result event. No mutable state
 * is held.
 */
package com.alberio.adList.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.repo.AdRepository
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.core.debug.Breadcrumb
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.core.rx.subscribeAndForget
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.data.SearchAdsResult
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.adList.AdStatisticsEvent
import com.alberio.tracking.events.adList.EmptySearchResultsLoad
import com.alberio.tracking.events.adList.ListViewTypeChange
import com.alberio.tracking.events.adList.SaveSearchButtonClick
import com.alberio.tracking.events.adList.SearchResultsLoad
import com.alberio.tracking.events.search.SearchTextClearedEvent
import com.alberio.tracking.screens.SearchResultsTrackingScreen
import com.alberio.ui.carousel.AdCarouselItemViewModel

class SearchAdListTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val searchResultsLoadTrackingDataBuilder: SearchResultsLoadTrackingDataBuilder,
    private val searchResultsScreenTrackingDataBuilder: SearchResultsScreenTrackingDataBuilder,
    private val searchResultsMerchanTrackingDataBuilder: SearchResultsMerchanTrackingDataBuilder,
    private val adRepository: AdRepository
) {

    /**
     * Fixed context attached to ad statistics events, so every statistics click from this helper
     * is attributed to search results.
     */
    private val trackingScreenContext = TrackingScreenContext.SEARCH_RESULTS

    /**
     * Builds load data from the response, page and params, then dispatches SearchResultsLoad
     * inside the success callback; if the build fails, nothing is dispatched.
     */
    private fun internalTrackAdListLoad(
        searchAdsResult: SearchAdsResult,
        page: Int,
        searchResultsParams: SearchResultsParams
    ) {
        searchResultsLoadTrackingDataBuilder.build(
            adsListResponse = searchAdsResult.adsListResponse,
            page = page,
            searchResultsParams = searchResultsParams
        )
            .applySchedulers()
            .subscribeByLoggingErrors { trackingData ->
                trackingDispatcher.trackEvent(SearchResultsLoad(trackingData))
            }
            .ignoreDisposable()
    }

    /**
     * Uses the same builder and inputs as the non-empty path, so both events carry the same data
     * shape; only the event type differs.
     */
    private fun internalTrackEmptyFirstPageLoad(
        searchAdsResult: SearchAdsResult,
        page: Int,
        searchResultsParams: SearchResultsParams
    ) {
        searchResultsLoadTrackingDataBuilder.build(
            adsListResponse = searchAdsResult.adsListResponse,
            page = page,
            searchResultsParams = searchResultsParams
        )
            .applySchedulers()
            .subscribeByLoggingErrors { trackingData ->
                trackingDispatcher.trackEvent(EmptySearchResultsLoad(trackingData))
            }
            .ignoreDisposable()
    }

    fun onCarouselImpressionsCollected(
        carouselId: String,
        impressions: List<ItemImpression<AdCarouselItemViewModel>>,
        currentSearch: Search
    ) {
        // Unlike list loads, the carousel event is built synchronously and sent in the same call.
        val event =
            searchResultsMerchanTrackingDataBuilder.buildForCarouselImpressions(carouselId, impressions, currentSearch)
        trackingDispatcher.trackEvent(event)
    }

    fun onCellTypeChanged(adsCellType: AdsCellType) {
        trackingDispatcher.trackEvent(ListViewTypeChange(adsCellType.toTracking()))
    }

    fun onSearchTextCleared() {
        trackingDispatcher.trackEvent(SearchTextClearedEvent)
    }

    fun trackAdListLoad(searchAdsResult: SearchAdsResult, page: Int, searchResultsParams: SearchResultsParams) {
        // Example: no ads on page 1 sends EmptySearchResultsLoad, no ads on page 3 sends nothing,
        // and any page with ads sends SearchResultsLoad.
        if (searchAdsResult.adsListResponse.ads.isEmpty()) {
            // Empty results are only tracked for the first page
            if (page == 1) {
                internalTrackEmptyFirstPageLoad(searchAdsResult, page, searchResultsParams)
            }
            // Returning here keeps empty later pages from reaching the non-empty event.
            return
        }
        internalTrackAdListLoad(searchAdsResult, page, searchResultsParams)
    }

    fun trackListOfImpressions(impressions: List<ItemImpression<AdListRow>>, currentSearch: Search) {
        val event = searchResultsMerchanTrackingDataBuilder.build(impressions, currentSearch)
        trackingDispatcher.trackEvent(event)
    }

    fun trackSaveSearchClicked(origin: SearchOrigin) {
        trackingDispatcher.trackEvent(SaveSearchButtonClick(origin.toTracking()))
    }

    /**
     * Screen data is built asynchronously, so the screen is tracked only after the builder emits
     * and never if it fails.
     */
    fun trackScreen(searchResultsParams: SearchResultsParams) {
        searchResultsScreenTrackingDataBuilder
            .build(searchResultsParams)
            .applySchedulers()
            .subscribeByLoggingErrors { data ->
                Breadcrumb.log("SearchResults")
                // The breadcrumb is written just before the screen event and only when the data
                // was built.
                trackingDispatcher.trackScreen(SearchResultsTrackingScreen(data))
            }
            .ignoreDisposable()
    }

    fun trackStatisticsClick(adId: String) {
        // Only the ad id is known at click time, so the full ad detail is fetched first to build
        // the event's ad tracking data.
        adRepository
            .getAdDetail(adId)
            .applySchedulers()
            .map {
                // The dispatch runs inside map, so it happens when the detail emits; if
                // getAdDetail fails, no event is sent.
                trackingDispatcher.trackEvent(
                    AdStatisticsEvent(
                        adInfo = it.toAdTrackingData(),
                        adActionScreenContext = AdActionScreenContext.AdList,
                        trackingScreenContext = trackingScreenContext,
                        adOwnerIsLoggedUser = false
                    )
                )
            }
            .ignoreElement().subscribeAndForget()
    }
}
