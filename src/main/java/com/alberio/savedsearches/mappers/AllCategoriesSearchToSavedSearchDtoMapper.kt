/*
 * Builds the Misc saved-search filter DTO from a current Search. Each field is delegated to
 * SearchValueToSavedSearchFilterDtoMapper, and the results are assembled into a single DTO.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class AllCategoriesSearchToSavedSearchDtoMapper(private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper) {
    /**
     * run only scopes the block; every mapper call still receives search explicitly.
     */
    fun map(search: Search): SavedSearchFiltersDto = search.run {
        val location = searchValueToSavedSearchFilterDtoMapper.mapLocation(search)
        // Uses the nullable category variant, unlike the mapCategory call in the car mapper.
        val category = searchValueToSavedSearchFilterDtoMapper.mapNullableCategory(search)
        val price = searchValueToSavedSearchFilterDtoMapper.mapPrice(search)
        val sellerType = searchValueToSavedSearchFilterDtoMapper.mapSellerType(search)
        val transaction = searchValueToSavedSearchFilterDtoMapper.mapTransaction(search)
        val business = searchValueToSavedSearchFilterDtoMapper.mapBusiness(search)
        val ship = searchValueToSavedSearchFilterDtoMapper.mapShip(search)
        val geolocation = searchValueToSavedSearchFilterDtoMapper.mapGeolocation(search)
        val itemCondition = searchValueToSavedSearchFilterDtoMapper.mapItemConditions(search)
        // Misc carries only general filters; car-specific values such as brand, km or year are not
        // mapped here.
        SavedSearchFiltersDto.Misc(
            location = location,
            category = category,
            transaction = transaction,
            sellerType = sellerType,
            price = price,
            ship = ship,
            business = business,
            geolocation = geolocation,
            itemConditions = itemCondition
        )
    }
}
