/*
 * Builds the search results screen tracking data by combining the current search, the user's ad
 * cell display preference and the navigation params. build returns a Single that emits once both
 * the search and the preference have emitted. buildInternal then maps that pair, together with the
 * params, into display format, active filters, deep link flag and origin.
 */
package com.alberio.adList.tracking

import com.alberio.adList.AdsCellType
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.domain.search.GetSearchTrackingFiltersUseCase
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.tracking.screens.SearchResultsScreenTrackingData
import com.alberio.userPrefs.UserPreferencesAgent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class SearchResultsScreenTrackingDataBuilder(
    private val currentSearchRepository: CurrentSearchRepository,
    private val userPreferencesAgent: UserPreferencesAgent,
    private val getSearchTrackingFiltersUseCase: GetSearchTrackingFiltersUseCase
) {

    fun build(searchResultsParams: SearchResultsParams): Single<SearchResultsScreenTrackingData> {

        val search = currentSearchRepository.get()

        // If reading the preference fails, BIG is used so the screen is still tracked. Errors from
        // the current search are not caught here and fail the returned Single.
        val adDisplayType = userPreferencesAgent.getAdsCellTypePreference()
            .onErrorReturnItem(AdsCellType.BIG)

        // zipWith pairs the two values into a Pair<Search, AdsCellType>, which buildInternal
        // destructures.
        return search.zipWith(adDisplayType)
            .map { buildInternal(searchResultsParams, it) }
    }

    private fun buildInternal(
        searchResultsParams: SearchResultsParams,
        listingInfo: Pair<Search, AdsCellType>
    ): SearchResultsScreenTrackingData {

        val (search, adDisplayType) = listingInfo

        return SearchResultsScreenTrackingData(
            viewType = adDisplayType.toTracking(),
            filters = getSearchTrackingFiltersUseCase(search),
            isDeepLink = searchResultsParams.isDeepLinkOrigin(),
            origin = searchResultsParams.origin.toTracking()
        )
    }
}
