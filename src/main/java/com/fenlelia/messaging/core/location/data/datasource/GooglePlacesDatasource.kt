/*
 * Turns the Task-based place lookup and autocomplete calls of an optional PlacesClient into
 * suspend calls. Each method rejects a missing client first, then suspends until the task's
 * success or failure listener resumes it.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Datasource used to call Google Places API.
 */
class GooglePlacesDatasource(private val placesClient: PlacesClient?) : PlacesDatasource {

    /**
     * Thrown by both methods when placesClient is null; it is created once per datasource.
     */
    private val placesClientException = Exception("No places client provided")

    override suspend fun fetchPlace(request: FetchPlaceRequest): FetchPlaceResponse {
        // The null check smart-casts placesClient for use in the lambda below.
        placesClient ?: throw placesClientException
        // suspendCoroutine is not cancellable, so the caller waits until a listener resumes it
        // with either the response or the failure.
        return suspendCoroutine { cont ->
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response -> cont.resume(response) }
                .addOnFailureListener { exception -> cont.resumeWithException(exception) }
        }
    }

    override suspend fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        placesClient ?: throw placesClientException
        return suspendCoroutine { cont ->
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response -> cont.resume(response) }
                .addOnFailureListener { exception -> cont.resumeWithException(exception) }
        }
    }

}
