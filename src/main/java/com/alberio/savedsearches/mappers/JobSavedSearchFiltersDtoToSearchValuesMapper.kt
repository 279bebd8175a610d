/*
 * Rebuilds the search values for a saved job search from its stored DTO, delegating each filter to
 * SavedSearchFilterDtoToSearchValueMapper. Location values come first, then the transaction;
 * absent filters add nothing, and the category is not read.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.addAll
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class JobSavedSearchFiltersDtoToSearchValuesMapper(
    private val savedSearchFilterDtoToSearchValueMapper: SavedSearchFilterDtoToSearchValueMapper,
) {

    fun map(filters: SavedSearchFiltersDto.Job): List<SearchValue> {
        val searchValues = mutableListOf<SearchValue?>()

        /**
         * Geolocation filter has more priority than normal location filter
         */
        if (filters.geolocation != null && filters.location != null) {
            searchValues.addAll(
                savedSearchFilterDtoToSearchValueMapper.mapGeolocation(
                    filters.geolocation,
                    filters.location
                )
            )
        } else {
            // Also reached when geolocation is set but location is null; the null location then
            // yields nothing, so the geolocation is not restored either.
            searchValues.addAll(
                filters.location?.let(savedSearchFilterDtoToSearchValueMapper::mapLocation)
            )
        }

        searchValues.add(
            filters.transaction?.let(savedSearchFilterDtoToSearchValueMapper::mapTransaction)
        )

        return searchValues.filterNotNull()
    }
}
