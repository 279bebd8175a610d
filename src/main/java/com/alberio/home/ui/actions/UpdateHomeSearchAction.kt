/*
 * Emits the home search at once (a search run while the home was paused shows when it comes back)
 * and again each time the current search changes or the user answers the
 * location permission request: the current search when recent searches are on and one is stored,
 * else the default search, which shows near-to-me results when the device location is known.
 */
package com.alberio.home.ui.actions

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.domain.search.GetDefaultSearchUseCase
import com.alberio.home.logic.HomeSearch
import com.alberio.location.LocationRepository
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class UpdateHomeSearchAction(
    private val currentSearchRepository: CurrentSearchRepository,
    private val locationRepository: LocationRepository,
    private val getDefaultSearchUseCase: GetDefaultSearchUseCase,
    private val isRecentSearchesFeatureEnabled: IsRecentSearchesFeatureEnabled,
) {

    operator fun invoke(): Flowable<HomeSearch> =
        Flowable.merge(
            currentSearchRepository.listen().map { Unit },
            locationRepository.listenForLocationPermissionsUpdates(),
        ).startWithItem(Unit).concatMapSingle { getHomeSearch() }

    private fun getHomeSearch(): Single<HomeSearch> {
        val defaultSearch: Single<HomeSearch> = locationRepository.getLastKnownCoordinates()
            .map { HomeSearch(getDefaultSearchUseCase(), isDefaultSearch = true, showNearToMeResults = true) }
            .onErrorReturnItem(HomeSearch(getDefaultSearchUseCase(), isDefaultSearch = true))
        if (!isRecentSearchesFeatureEnabled()) return defaultSearch
        return currentSearchRepository.getOptional()
            .map { HomeSearch(it, isDefaultSearch = false) }
            .onErrorResumeNext { defaultSearch }
    }
}
