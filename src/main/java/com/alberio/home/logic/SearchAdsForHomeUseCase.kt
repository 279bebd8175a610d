/*
 * Loads a page of home ads. The home search is the current search when recent searches are on and
 * one is stored, else the latest recent search, else the default search. Near-to-me results are
 * asked for the default search only, when the caller requests them and the device location is
 * known; any other search goes through the search results of the listings.
 */
package com.alberio.home.logic

import com.alberio.adListCommon.HomeResultsPageResult
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.domain.common.ads.listings.data.HomeAdListResult
import com.alberio.domain.common.ads.listings.logic.GetSearchResultsUseCase
import com.alberio.domain.search.GetDefaultSearchUseCase
import com.alberio.experiments.featureFlags.NearToMeFeatureFlag
import com.alberio.kollection.pagination.PaginationConfig
import com.alberio.location.LocationRepository
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled
import com.alberio.savedsearch.RecentSearchRepository
import io.reactivex.rxjava3.core.Single

@Suppress("LongParameterList")
class SearchAdsForHomeUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val getDefaultSearchUseCase: GetDefaultSearchUseCase,
    private val isRecentSearchesFeatureEnabled: IsRecentSearchesFeatureEnabled,
    private val recentSearchRepository: RecentSearchRepository,
    private val getNearToMeResultsUseCase: GetNearToMeResultsUseCase,
    private val nearToMeFeatureFlag: NearToMeFeatureFlag,
    private val locationRepository: LocationRepository,
) {

    operator fun invoke(showNearToMeResults: Boolean, page: Int, timestamp: String?): Single<SearchAdsForHomeUseCaseResult> =
        getHomeSearch().flatMap { homeSearch ->
            if (showNearToMeResults && homeSearch.isDefaultSearch && nearToMeFeatureFlag.isEnabled()) {
                fetchNearToMeAds(homeSearch, page, timestamp)
                    .onErrorResumeNext { fetchAds(homeSearch, page, timestamp) }
            } else {
                fetchAds(homeSearch, page, timestamp)
            }
        }

    private fun getHomeSearch(): Single<HomeSearch> {
        val defaultSearch = HomeSearch(getDefaultSearchUseCase(), isDefaultSearch = true)
        if (!isRecentSearchesFeatureEnabled()) return Single.just(defaultSearch)
        return currentSearchRepository.getOptional()
            .map { HomeSearch(it, isDefaultSearch = false) }
            .onErrorResumeNext {
                recentSearchRepository.loadSearches()
                    .map { searches -> searches.firstOrNull()?.let { HomeSearch(it.search, isDefaultSearch = false) } ?: defaultSearch }
                    .onErrorReturnItem(defaultSearch)
            }
    }

    private fun fetchAds(homeSearch: HomeSearch, page: Int, timestamp: String?): Single<SearchAdsForHomeUseCaseResult> =
        getSearchResultsUseCase.execute(homeSearch.search, page, PaginationConfig.pageSize, timestamp, true)
            .map { result ->
                SearchAdsForHomeUseCaseResult(
                    homeSearch = homeSearch,
                    searchResults = HomeResultsPageResult(
                        HomeAdListResult(
                            search = homeSearch.search,
                            page = page,
                            nextPageToken = result.nextPageToken,
                            searchResultsDistanceFromUser = result.searchResultsDistanceFromUser,
                            ads = result.adsListResponse
                        ),
                        showFooter = result.adsListResponse.ads.isEmpty() && page > 1
                    )
                )
            }

    private fun fetchNearToMeAds(homeSearch: HomeSearch, page: Int, timestamp: String?): Single<SearchAdsForHomeUseCaseResult> =
        locationRepository.getLastKnownCoordinates().flatMap { coordinates ->
            getNearToMeResultsUseCase.invoke(coordinates.latitude, coordinates.longitude, timestamp, page)
                .map { adList ->
                    val nearToMeSearch = homeSearch.copy(showNearToMeResults = true)
                    SearchAdsForHomeUseCaseResult(
                        homeSearch = nearToMeSearch,
                        searchResults = HomeResultsPageResult(
                            HomeAdListResult(
                                search = nearToMeSearch.search,
                                page = page,
                                nextPageToken = adList.pagination.nextToken,
                                searchResultsDistanceFromUser = null,
                                ads = adList
                            ),
                            showFooter = adList.ads.isEmpty() && page > 1
                        )
                    )
                }
        }
}
