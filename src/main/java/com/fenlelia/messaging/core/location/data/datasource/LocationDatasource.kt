/*
 * Builds Places requests and a geocoding call on top of PlacesDatasource and LocationApiRest, and
 * returns only the parts that callers use. Place details and autocomplete share a session token
 * supplied by the caller, while geocoding results pass through LocationAddressDTOMapper before
 * they are returned.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.LocationAddressDTOMapper
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest

/**
 * Datasource used to interact with Google Places API and Location API.
 * Geocoding through [getLocation] requires a non-null [googleApiKey].
 */
class LocationDatasource(
    private val googleApiKey: String?,
    private val locationApiRest: LocationApiRest,
    private val placesDatasource: PlacesDatasource,
) {

    suspend fun fetchPlace(placeId: String, sessionToken: AutocompleteSessionToken): Place {
        // Only address, display name and location are requested, so the returned Place carries
        // just these fields.
        val placeFields = listOf(Place.Field.FORMATTED_ADDRESS, Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val fetchRequest = FetchPlaceRequest.builder(placeId, placeFields)
            .setSessionToken(sessionToken)
            .build()
        // Failures from the datasource, including a missing client, propagate to the caller.
        return placesDatasource.fetchPlace(fetchRequest).place
    }

    suspend fun getAutoCompletePredictions(
        query: String,
        latLngBounds: LatLngBounds?,
        token: AutocompleteSessionToken,
    ): List<AutocompletePrediction> {
        // Without bounds, no request is made and an empty list is returned; with bounds, their
        // corners become the location bias.
        return latLngBounds?.run {
            val autocompleteBounds = RectangularBounds.newInstance(
                LatLng(southwest.latitude, southwest.longitude),
                LatLng(northeast.latitude, northeast.longitude))
            val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(autocompleteBounds)
                .setSessionToken(token)
                .setQuery(query)
                .build()
            placesDatasource.findAutocompletePredictions(request).autocompletePredictions
        } ?: emptyList()
    }

    suspend fun getLocation(latlng: String): LocationAddressDTO {
        // Geocoding without a key fails before any network call, with an IllegalStateException
        // that carries no message.
        val key = googleApiKey ?: throw IllegalStateException()
        val result = locationApiRest.getLocation(latlng, key)
        // Errors from the Retrofit call propagate to the caller; the mapper shapes the raw result
        // into the DTO.
        return LocationAddressDTOMapper.map(result)
    }

}
