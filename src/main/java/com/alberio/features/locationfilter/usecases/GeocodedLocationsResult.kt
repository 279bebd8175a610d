/*
 * Geocoding outcome: Success holds the encoded location, while Error carries no details.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.searchFilters.handler.SearchLocation

sealed class GeocodedLocationsResult {
    data class Success(val location: SearchLocation) : GeocodedLocationsResult()
    object Error : GeocodedLocationsResult()
}
