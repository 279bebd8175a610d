/*
 * Rebuilds the search values for a saved miscellaneous search from its DTO, delegating each filter
 * to SavedSearchFilterDtoToSearchValueMapper. After location it adds price, seller type,
 * transaction, business area, ship year and length, and item conditions, and the returned list
 * keeps that order. Single values go in through add, possibly as null, and filterNotNull removes
 * those nulls at the end.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.addAll
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class MiscSavedSearchFiltersDtoToSearchValuesMapper(
    private val savedSearchFilterDtoToSearchValueMapper: SavedSearchFilterDtoToSearchValueMapper,
) {

    fun map(filters: SavedSearchFiltersDto.Misc): List<SearchValue> {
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
            // yields nothing, so the geolocation is dropped as well.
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

        // The nested safe calls mean that a missing business and a missing area both contribute
        // nothing.
        searchValues.addAll(
            filters.business?.area?.let {
                savedSearchFilterDtoToSearchValueMapper.mapArea(it)
            }
        )

        searchValues.addAll(
            filters.ship?.year?.let {
                savedSearchFilterDtoToSearchValueMapper.mapYear(it)
            }
        )

        searchValues.addAll(
            filters.ship?.length?.let {
                savedSearchFilterDtoToSearchValueMapper.mapLength(it)
            }
        )

        searchValues.add(
            filters.itemConditions?.let(savedSearchFilterDtoToSearchValueMapper::mapItemConditions)
        )

        return searchValues.filterNotNull()
    }
}
