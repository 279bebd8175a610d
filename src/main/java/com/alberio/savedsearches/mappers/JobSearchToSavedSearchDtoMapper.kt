/*
 * Turns a current job search into a Job saved-search DTO holding location, category, transaction
 * and geolocation, each extracted by SearchValueToSavedSearchFilterDtoMapper.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class JobSearchToSavedSearchDtoMapper(
    private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper
) {

    /**
     * Named arguments are evaluated in written order, so location is extracted before category,
     * and a CategoryRequiredException stops the remaining extractions.
     */
    @Throws(CategoryRequiredException::class)
    fun map(search: Search): SavedSearchFiltersDto {
        return SavedSearchFiltersDto.Job(
            location = searchValueToSavedSearchFilterDtoMapper.mapLocation(search),
            category = searchValueToSavedSearchFilterDtoMapper.mapCategory(search),
            transaction = searchValueToSavedSearchFilterDtoMapper.mapTransaction(search),
            geolocation = searchValueToSavedSearchFilterDtoMapper.mapGeolocation(search)
        )
    }
}
