/*
 * Fetches place autocomplete predictions from LocationDatasource for a query, optional bounds and
 * a session token. Any thrown error is returned as a failed Result instead of propagating.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.util.concurrent.CancellationException

class GetLocationAutocompletePredictions(private val dataSource: LocationDatasource) {
    suspend fun execute(
        query: String,
        latLngBounds: LatLngBounds?,
        token: AutocompleteSessionToken
    ): Result<List<AutocompletePrediction>> {
        return try {
            Result.success(
                dataSource.getAutoCompletePredictions(
                    query = query,
                    latLngBounds = latLngBounds,
                    token = token,
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops, rather than being
            // reported as an ordinary failure.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
