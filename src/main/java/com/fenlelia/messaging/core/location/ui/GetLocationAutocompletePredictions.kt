/*
 * Fetches Places autocomplete predictions for a query, biased toward a given map area, by blocking
 * the calling thread on the PlacesClient task for up to 30 seconds. Missing bounds or client
 * return an empty list at once. Execution failure, interruption and timeout are logged and also
 * yield an empty list, so callers never see these exceptions.
 */
package com.fenlelia.messaging.core.location.ui

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

class GetLocationAutocompletePredictions {

    @SuppressWarnings("ReturnCount")
    fun execute(query: String, latLngBounds: LatLngBounds?, placesClient: PlacesClient?, token: AutocompleteSessionToken): List<AutocompletePrediction> {
        if (latLngBounds == null || placesClient == null) {
            return emptyList()
        }
        val predictions = ConcurrentLinkedQueue<AutocompletePrediction>()
        // The map bounds are rebuilt corner by corner into RectangularBounds, the area type the
        // request builder accepts as a location bias. The bias favours results in this area but
        // does not exclude others.
        val bounds = RectangularBounds.newInstance(
            /* southwest = */ LatLng(
                latLngBounds.southwest.latitude,
                latLngBounds.southwest.longitude
            ),
            /* northeast = */ LatLng(
                latLngBounds.northeast.latitude,
                latLngBounds.northeast.longitude
            ),
        )
        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setSessionToken(token)
            .setQuery(query)
            .build()
        try {
            // Tasks.await blocks until the task completes or 30000 ms pass, so this method must be
            // called off the main thread.
            val autocompletePredictionsFetchResponse = Tasks.await(
                placesClient.findAutocompletePredictions(request),
                PREDICTIONS_TIME_OUT_IN_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            autocompletePredictionsFetchResponse.autocompletePredictions.let {
                predictions.addAll(it)
            }
        } catch (ex: ExecutionException) {
            Timber.tag("MESSAGING_TAG").e(ex, "ExecutionException when calling autocomplete predictions")
        } catch (ex: InterruptedException) {
            Timber.tag("MESSAGING_TAG").e(ex, "InterruptedException when calling autocomplete predictions")
        } catch (ex: TimeoutException) {
            Timber.tag("MESSAGING_TAG").e(ex, "TimeoutException when calling autocomplete predictions")
        }

        // Copying the queue with toList gives the caller a plain list that is separate from the
        // queue.
        return predictions.toList()
    }

    companion object {
        /**
         * Thirty seconds expressed in milliseconds: 30000.
         */
        private val PREDICTIONS_TIME_OUT_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30)
    }
}
