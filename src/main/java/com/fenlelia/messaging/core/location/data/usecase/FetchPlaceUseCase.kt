/*
 * Wraps the datasource's place lookup for a place id and session token in a Result, turning thrown
 * errors into failures while letting coroutine cancellation propagate.
 */
package com.fenlelia.messaging.core.location.data.usecase

import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import java.util.concurrent.CancellationException

class FetchPlaceUseCase(private val dataSource: LocationDatasource) {

    suspend fun execute(placeId: String, sessionToken: AutocompleteSessionToken): Result<Place> {
        return try {
            Result.success(dataSource.fetchPlace(placeId, sessionToken))
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the caller; this catch must stay before the
            // Throwable one.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
