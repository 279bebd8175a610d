/*
 * Tells whether a search location decodes to a geo location, reading it from a Search's location
 * field or a field map's "location" key. Both overloads decode the same way and return false when
 * no value is present.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.Search
import com.alberio.searchFilters.handler.SearchLocationBuilder

class IsGeoLocatedSearchUseCase {
    operator fun invoke(search: Search): Boolean {
        return search.locationField?.fieldValue?.let { locationFilterEncoded ->
            val searchLocation = SearchLocationBuilder.decode(locationFilterEncoded)
            SearchLocationBuilder.isGeoLocation(searchLocation)
        } ?: false
    }

    operator fun invoke(fieldValues: Map<String, String>): Boolean {
        return fieldValues["location"]?.let { locationEncoded ->
            val searchLocation = SearchLocationBuilder.decode(locationEncoded)
            SearchLocationBuilder.isGeoLocation(searchLocation)
        } ?: false
    }
}
