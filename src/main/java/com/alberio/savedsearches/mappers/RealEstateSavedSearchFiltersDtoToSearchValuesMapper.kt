/*
 * Rebuilds the search values for a saved real-estate search from its DTO, delegating each filter
 * to SavedSearchFilterDtoToSearchValueMapper. Location comes first, under the same geolocation
 * rule as the other category mappers. It is followed by price, seller type, transaction, rooms,
 * bathrooms, square meters, distance to beach and garage. The caller's mapNewFilters flag decides
 * whether extras and floors are restored too. Filters that are null in the DTO add nothing, and
 * the category is never read.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.addAll
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class RealEstateSavedSearchFiltersDtoToSearchValuesMapper(
    private val savedSearchFilterDtoToSearchValueMapper: SavedSearchFilterDtoToSearchValueMapper,
) {

    /**
     * When mapNewFilters is false, extras and floors are left out even if the DTO holds them;
     * every other filter is mapped regardless of the flag.
     */
    fun map(filters: SavedSearchFiltersDto.RealEstate, mapNewFilters: Boolean): List<SearchValue> {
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
            searchValues.addAll(
                filters.location?.let(savedSearchFilterDtoToSearchValueMapper::mapLocation)
            )
        }

        searchValues.addAll(
            filters.price?.let(savedSearchFilterDtoToSearchValueMapper::mapPrice)
        )

        searchValues.add(
            filters.sellerType?.let(savedSearchFilterDtoToSearchValueMapper::mapSellerType)
        )

        searchValues.add(
            filters.transaction?.let(savedSearchFilterDtoToSearchValueMapper::mapTransaction)
        )

        searchValues.addAll(
            filters.rooms?.let(savedSearchFilterDtoToSearchValueMapper::mapRooms)
        )

        searchValues.addAll(
            filters.bathrooms?.let(savedSearchFilterDtoToSearchValueMapper::mapBathrooms)
        )

        searchValues.addAll(
            filters.squareMeters?.let(savedSearchFilterDtoToSearchValueMapper::mapSquareMeters)
        )

        searchValues.add(
            filters.maxMetersToBeach?.let {
                // The stored value is converted with toInt() first, because mapMaxMetersToBeach is
                // called with an Int.
                savedSearchFilterDtoToSearchValueMapper.mapMaxMetersToBeach(it.toInt())
            }
        )

        searchValues.add(
            filters.garage?.let(savedSearchFilterDtoToSearchValueMapper::mapGarage)
        )

        if (mapNewFilters) {
            searchValues.add(
                filters.extras?.let(savedSearchFilterDtoToSearchValueMapper::mapExtras)
            )

            searchValues.add(
                filters.floors?.let(savedSearchFilterDtoToSearchValueMapper::mapFloors)
            )
        }

        // Drops the nulls that add inserted for absent single-value filters such as seller type,
        // garage, extras or floors.
        return searchValues.filterNotNull()
    }
}
