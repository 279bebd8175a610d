/*
 * Reports whether a search's encoded location uses the radius string "500000", which this code
 * treats as spanning all regions. It reads the location from a Search or from a field map's
 * "location" entry, and a missing value gives false.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.Search
import com.alberio.searchFilters.handler.SearchLocationBuilder

class IsGeoLocatedSearchOnAllRegionsUseCase {
    companion object {
        private const val ALL_REGIONS_RADIUS = "500000"
    }

    operator fun invoke(search: Search): Boolean = search.locationField?.fieldValue?.let { locationEncoded ->
        SearchLocationBuilder.getRadius(SearchLocationBuilder.decode(locationEncoded)) == ALL_REGIONS_RADIUS
    } ?: false

    /**
     * Unlike the Search overload, this one also requires the decoded location to be a geo location
     * before it compares the radius.
     */
    operator fun invoke(fieldValues: Map<String, String>): Boolean = fieldValues["location"]?.let(::isGeoSearchOnAllRegions) ?: false

    private fun isGeoSearchOnAllRegions(searchLocationEncoded: String): Boolean {
        val searchLocation = SearchLocationBuilder.decode(searchLocationEncoded)

        return when {
            SearchLocationBuilder.isGeoLocation(searchLocation) -> {
                SearchLocationBuilder.getRadius(searchLocation) == ALL_REGIONS_RADIUS
            }

            else -> false
        }
    }
}
