/*
 * Turns a geocode response into a successful geocoded result, whose location SearchLocationBuilder
 * encodes from the address, province and coordinates.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.location.entities.GeocodeResponse
import com.alberio.searchFilters.handler.SearchLocationBuilder

/**
 * The province id, coordinates and the caller's radius are passed as strings, so radius 5 becomes
 * "5".
 */
fun GeocodeResponse.toSuccessResult(radius: Int) =
    GeocodedLocationsResult.Success(
        SearchLocationBuilder.encode(
            text = formattedAddress,
            provinceId = provinceId.toString(),
            provinceName = provinceName,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            radius = radius.toString()
        )
    )
