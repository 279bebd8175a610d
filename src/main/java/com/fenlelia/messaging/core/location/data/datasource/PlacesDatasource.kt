package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

/**
 * Interface representing the basic methods in order to access Google Places API.
 *
 * @see [GooglePlacesDatasource].
 */
interface PlacesDatasource {

    /**
     * Suspends until the Places request completes and throws its failure rather than returning
     * null.
     */
    suspend fun fetchPlace(request: FetchPlaceRequest): FetchPlaceResponse

    /**
     * Implementations throw on failure instead of returning an empty response.
     */
    suspend fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse

}
