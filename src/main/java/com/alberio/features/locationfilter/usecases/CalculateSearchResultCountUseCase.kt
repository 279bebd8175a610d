/*
 * Counts search results for the current filters combined with an optional chosen location. The
 * stored search is loaded and mapped to string filters. Those filters are extended with the
 * location's coordinates, radius and province, then sent to the results repository. The outcome of
 * the count request is reduced to Success or Error.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.android.extensions.plusIfNotNull
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.search.common.api.response.CountTotalHits
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import io.reactivex.rxjava3.core.Single

class CalculateSearchResultCountUseCase(
    private val searchFiltersLiveRepository: SearchFiltersLiveRepository,
    private val searchResultsRepository: SearchResultsRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper
) {

    /**
     * Chains the count request on the current search read from the live filters repository.
     */
    fun invoke(chosenLocation: SearchLocation?): Single<Result> = searchFiltersLiveRepository
        .get()
        .flatMap { fetchSearchResultCount(it, chosenLocation) }

    private fun fetchSearchResultCount(
        search: Search,
        chosenLocation: SearchLocation?
    ): Single<Result> {
        val filters = buildFilters(search, chosenLocation)
        // An empty filter map means there is nothing to count, so Error is returned without
        // calling the results repository.
        return if (filters.isNotEmpty()) {
            searchResultsRepository
                .getSearchResultCount(filters)
                .map<Result> { Result.Success(it) }
                .onErrorReturnItem(Result.Error)
        } else {
            Result.Error.toSingle()
        }
    }

    /**
     * Each lambda gives null when no location is chosen or the builder has no value for that
     * field. A null location therefore adds no location entries. The keys added are latitude,
     * longitude, distance (from the search radius) and geoProvinceId.
     */
    private fun buildFilters(
        search: Search,
        chosenLocation: SearchLocation?
    ): Map<String, String> = searchToSearchFiltersMapper.map(search)
        .plusIfNotNull { _ ->
            chosenLocation?.let { location -> SearchLocationBuilder.getLatitude(location) }
                ?.let { latitude -> "latitude" to latitude }
        }
        .plusIfNotNull { _ ->
            chosenLocation?.let { location -> SearchLocationBuilder.getLongitude(location) }
                ?.let { longitude -> "longitude" to longitude }
        }
        .plusIfNotNull { _ ->
            chosenLocation?.let { location -> SearchLocationBuilder.getRadiusForSearch(location) }
                ?.let { radius -> "distance" to radius }
        }
        .plusIfNotNull { _ ->
            chosenLocation?.let { location -> SearchLocationBuilder.getProvinceId(location) }
                ?.let { provinceId -> "geoProvinceId" to provinceId }
        }

    /**
     * Error carries no cause, so callers cannot tell an empty filter set from a failed count
     * request.
     */
    sealed class Result {
        object Error : Result()
        data class Success(val resultCount: CountTotalHits) : Result()
    }
}
