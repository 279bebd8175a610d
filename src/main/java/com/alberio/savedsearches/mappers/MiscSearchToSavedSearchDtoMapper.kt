/*
 * Builds a Misc saved-search DTO from a current search by extracting each filter with
 * SearchValueToSavedSearchFilterDtoMapper and passing the results by name to the constructor.
 * Business and ship are extracted as whole objects, matching the nested business.area and ship
 * fields that MiscSavedSearchFiltersDtoToSearchValuesMapper reads back.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class MiscSearchToSavedSearchDtoMapper(
    private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper
) {

    @Throws(CategoryRequiredException::class)
    fun map(search: Search): SavedSearchFiltersDto {
        // Extractions run top to bottom before the DTO is built, so location is extracted first;
        // if the category step throws CategoryRequiredException, the later extractions never run
        // and no DTO is created.
        val location = searchValueToSavedSearchFilterDtoMapper.mapLocation(search)
        val category = searchValueToSavedSearchFilterDtoMapper.mapCategory(search)
        val price = searchValueToSavedSearchFilterDtoMapper.mapPrice(search)
        val sellerType = searchValueToSavedSearchFilterDtoMapper.mapSellerType(search)
        val transaction = searchValueToSavedSearchFilterDtoMapper.mapTransaction(search)
        val business = searchValueToSavedSearchFilterDtoMapper.mapBusiness(search)
        val ship = searchValueToSavedSearchFilterDtoMapper.mapShip(search)
        val geolocation = searchValueToSavedSearchFilterDtoMapper.mapGeolocation(search)
        val itemConditions = searchValueToSavedSearchFilterDtoMapper.mapItemConditions(search)

        return SavedSearchFiltersDto.Misc(
            location = location,
            category = category,
            transaction = transaction,
            sellerType = sellerType,
            price = price,
            ship = ship,
            business = business,
            geolocation = geolocation,
            itemConditions = itemConditions
        )
    }
}
