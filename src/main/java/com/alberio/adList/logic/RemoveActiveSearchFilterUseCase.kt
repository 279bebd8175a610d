/*
 * Removes one active filter from the stored current search and persists the result. Both entry
 * points read the search from CurrentSearchRepository, transform it, write it back with put, and
 * then save it as a recent search. Each step hands the same updated Search forward through
 * toSingleDefault. After that, only the id-based entry point may record a geolocation opt-out.
 */
package com.alberio.adList.logic

import com.alberio.adList.viewmodel.RangeSearchFilterType
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel
import com.alberio.core.rx.andThen
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.savedsearch.SaveRecentSearchUseCase
import com.alberio.searchFilters.data.SearchGeoLocOptOutRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoveActiveSearchFilterUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    private val searchGeoLocOptOutRepository: SearchGeoLocOptOutRepository,
) {

    /**
     * Example: "province" removes that filter, stores and saves the search, and then sets the user
     * opt-out. "carMake" takes the same path but completes without an opt-out.
     */
    operator fun invoke(filterId: String): Completable =
        currentSearchRepository
            .get()
            .map { search -> removeFilter(search, filterId) }
            .flatMap { search -> updateCurrentSearch(search) }
            .flatMap { search -> updateRecentSearch(search) }
            .andThen { updateLocationUpdateStatus(filterId) }
            .ignoreElement()

    operator fun invoke(filter: RangeSearchFilterViewModel): Completable =
        currentSearchRepository
            .get()
            .map { search -> removeFilter(search, filter) }
            .flatMap { search -> updateCurrentSearch(search) }
            .flatMap { search -> updateRecentSearch(search) }
            .ignoreElement()

    /**
     * Make filters are paired, so removing "carMake" also drops "carModel" and the motorbike ids
     * behave the same way. Every other id removes only itself.
     */
    private fun removeFilter(search: Search, filterId: String): Search {
        return when (filterId) {
            "carMake" -> removeCarMakerAndModelFilters(search)
            "motorbikeMake" -> removeMotorbikeMakerAndModelFilters(search)
            else -> search.removeFilter(filterId)
        }
    }

    private fun removeFilter(search: Search, filter: RangeSearchFilterViewModel): Search {
        return when (filter.type) {
            // Only the chosen bound is cleared. The other bound of the same range id stays in the
            // search.
            RangeSearchFilterType.FROM -> search.clearRangeFilterFromValue(filter.id)
            RangeSearchFilterType.TO -> search.clearRangeFilterToValue(filter.id)
        }
    }

    private fun removeCarMakerAndModelFilters(search: Search): Search {
        return search
            .removeFilter("carMake")
            .removeFilter("carModel")
    }

    private fun removeMotorbikeMakerAndModelFilters(search: Search): Search {
        return search
            .removeFilter("motorbikeMake")
            .removeFilter("motorbikeModel")
    }

    /**
     * put emits no value, so toSingleDefault re-emits the updated search to keep the chain going.
     */
    private fun updateCurrentSearch(search: Search): Single<Search> =
        currentSearchRepository.put(search).toSingleDefault(search)

    /**
     * Runs after put, so the saved recent search matches the stored current search.
     */
    private fun updateRecentSearch(search: Search): Single<Search> =
        saveRecentSearchUseCase.invoke(search, true).toSingleDefault(search)

    /**
     * Only "province" and "ccaa" set the opt-out. Every other id completes at once.
     */
    private fun updateLocationUpdateStatus(id: String): Completable {
        return when (id) {
            "province", "ccaa" -> searchGeoLocOptOutRepository.setUserOptOut()
            else -> Completable.complete()
        }
    }
}
