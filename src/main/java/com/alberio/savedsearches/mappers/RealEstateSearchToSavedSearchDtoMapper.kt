/*
 * Builds a RealEstate saved-search DTO from a current search, extracting every filter with
 * SearchValueToSavedSearchFilterDtoMapper and passing the results by name to the constructor. It
 * returns the RealEstate subtype rather than the base DTO type, so callers can reach real-estate
 * fields directly. Extras and floors are always extracted here, whereas the reverse mapper
 * restores them only when its flag asks for them.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class RealEstateSearchToSavedSearchDtoMapper(
    private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper
) {

    @Throws(CategoryRequiredException::class)
    fun map(search: Search): SavedSearchFiltersDto.RealEstate {
        // Calls run in order before construction; if category extraction throws
        // CategoryRequiredException, the extractions after it are skipped and no DTO is built.
        val location = searchValueToSavedSearchFilterDtoMapper.mapLocation(search)
        val category = searchValueToSavedSearchFilterDtoMapper.mapCategory(search)
        val price = searchValueToSavedSearchFilterDtoMapper.mapPrice(search)
        val sellerType = searchValueToSavedSearchFilterDtoMapper.mapSellerType(search)
        val transaction = searchValueToSavedSearchFilterDtoMapper.mapTransaction(search)
        val rooms = searchValueToSavedSearchFilterDtoMapper.mapRooms(search)
        val bathrooms = searchValueToSavedSearchFilterDtoMapper.mapBathrooms(search)
        // The result of mapArea is stored as squareMeters, the field that the reverse mapper reads
        // back through mapSquareMeters.
        val area = searchValueToSavedSearchFilterDtoMapper.mapArea(search)
        val maxMetersToBeach = searchValueToSavedSearchFilterDtoMapper.mapMaxMetersToBeach(search)
        val garage = searchValueToSavedSearchFilterDtoMapper.mapGarage(search)
        val geolocation = searchValueToSavedSearchFilterDtoMapper.mapGeolocation(search)
        val extras = searchValueToSavedSearchFilterDtoMapper.mapExtras(search)
        val floors = searchValueToSavedSearchFilterDtoMapper.mapFloors(search)

        return SavedSearchFiltersDto.RealEstate(
            location = location,
            category = category,
            transaction = transaction,
            sellerType = sellerType,
            price = price,
            rooms = rooms,
            bathrooms = bathrooms,
            squareMeters = area,
            maxMetersToBeach = maxMetersToBeach,
            garage = garage,
            geolocation = geolocation,
            extras = extras,
            floors = floors
        )
    }
}
