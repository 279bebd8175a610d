/*
 * Assembles the payload for search-results load events. build reads the current search and the
 * user's ads cell-type preference and pairs them with zipWith. It then looks up the local category
 * tree for the search's category and merges that ListingInfo with the response, page and params in
 * buildInternal. The result is a Single, so nothing is read until a caller subscribes. If either
 * source fails, the whole Single fails and no data is produced.
 */
package com.alberio.adList.tracking

import com.alberio.adList.AdsCellType
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.domain.search.GetSearchTrackingFiltersUseCase
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.data.TrackingListViewType
import com.alberio.tracking.events.adList.SearchResultsLoadTrackingData
import com.alberio.tracking.events.adList.SuggesterTrackingData
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class SearchResultsLoadTrackingDataBuilder(
    private val currentSearchRepository: CurrentSearchRepository,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val localCategoryRepository: LocalCategoryRepository,
    private val getSearchTrackingFiltersUseCase: GetSearchTrackingFiltersUseCase
) {
    /**
     * Runs inside the reactive chain and looks up the category tree synchronously from the paired
     * search's categoryId; the cell type may be null and is carried through unchanged.
     */
    private fun addCategoryTree(pair: Pair<Search, AdsCellType?>): ListingInfo {
        return ListingInfo(
            adsCellType = pair.second,
            search = pair.first,
            localCategoryTree = localCategoryRepository.getCategoryTree(pair.first.categoryId ?: "")
        )
    }

    private fun buildInternal(
        adsListResponse: AdsListResponse,
        page: Int,
        searchResultsParams: SearchResultsParams,
        listingInfo: ListingInfo
    ): SearchResultsLoadTrackingData {
        // Each ad is converted to its tracking form. A null cell type falls back to the List view
        // type. totalAdsListed is taken from adCount rather than counted from ads, and suggester
        // flags are copied from the params' suggester usage.
        return SearchResultsLoadTrackingData(
            page = page,
            content = adsListResponse.ads.map { it.toAdTrackingData() },
            vertical = listingInfo.localCategoryTree.vertical,
            categoryTree = listingInfo.localCategoryTree.toTrackingCategoryTree(),
            viewType = listingInfo.adsCellType?.toTracking() ?: TrackingListViewType.List,
            filters = getSearchTrackingFiltersUseCase(listingInfo.search),
            isDeepLink = searchResultsParams.isDeepLinkOrigin(),
            totalNumberOfAds = adsListResponse.adCount,
            searchTerm = listingInfo.search.searchTextFieldValue,
            suggesterTrackingData = SuggesterTrackingData(
                searchResultsParams.suggesterUsageParams.hasSeenSuggester,
                searchResultsParams.suggesterUsageParams.hasRemoteSuggestions,
                searchResultsParams.suggesterUsageParams.hasChosenARemoteSuggestion
            ),
            origin = searchResultsParams.origin.toTracking()
        )
    }

    fun build(
        adsListResponse: AdsListResponse,
        page: Int,
        searchResultsParams: SearchResultsParams
    ): Single<SearchResultsLoadTrackingData> {
        // zipWith emits once both the current search and the cell-type preference have emitted;
        // the pair's first is the Search and its second the preference, matching how
        // addCategoryTree reads it.
        return currentSearchRepository
            .get()
            .zipWith(userPreferencesAgent.getAdsCellTypePreference())
            .map(::addCategoryTree)
            .map {
                // The response, page and params come from build's arguments; only ListingInfo
                // flows from the upstream chain.
                buildInternal(adsListResponse, page, searchResultsParams, it)
            }
    }

    /**
     * Joins the current search, the cell-type preference and the category tree so that
     * buildInternal receives them as one argument.
     */
    data class ListingInfo(
        val adsCellType: AdsCellType?,
        val search: Search,
        val localCategoryTree: LocalCategoryTree
    )
}
