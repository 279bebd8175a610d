/*
 * Searches locations for a term within a category and turns the repository's Result into a
 * two-case sealed result. A successful response is mapped entry by entry into encoded
 * SearchLocation values tagged with the requested category. Any failure is logged and collapsed to
 * Error, so callers get no exception details.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.domain.search.common.api.response.SearchLocationsApiResponse
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder
import timber.log.Timber

class SearchLocationsUseCase(
    private val locationsRepository: SearchLocationsRepository
) : UseCase() {

    suspend operator fun invoke(searchTerm: String, categoryId: String): SearchLocationsResult {
        return execute {
            // The casts widen Success and Error to the sealed type, so map and getOrElse agree on
            // one result type.
            locationsRepository.getLocations(searchTerm, categoryId)
                .map { response ->
                    SearchLocationsResult.Success(mapToLocations(response, categoryId)) as SearchLocationsResult
                }
                .getOrElse {
                    Timber.e(it)
                    SearchLocationsResult.Error as SearchLocationsResult
                }
        }
    }

    /**
     * Each datalist entry keeps its value, text and extraData ids, while categoryId comes from the
     * request rather than the response.
     */
    private fun mapToLocations(response: SearchLocationsApiResponse, categoryId: String) =
        response.datalist.map { location ->
            SearchLocationBuilder.encode(
                value = location.value,
                text = location.text,
                locationType = location.extraData.locationType,
                regionId = location.extraData.regionId,
                provinceId = location.extraData.provinceId,
                cityId = location.extraData.cityId,
                categoryId = categoryId
            )
        }

    sealed class SearchLocationsResult {
        data class Success(val locations: List<SearchLocation>) : SearchLocationsResult()
        object Error : SearchLocationsResult()
    }
}
