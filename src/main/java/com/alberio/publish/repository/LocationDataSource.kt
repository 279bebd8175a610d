/*
 * Adapts LocationRepository to the geocoder data source interface, turning repository results into
 * place suggestions and Address objects. The repository-backed lookups run on the io helper, and
 * any exception they throw becomes an empty list or null instead of reaching the caller.
 * Autocomplete is debounced: each query of four or more characters cancels the pending task and
 * starts a new one that waits 600 ms before querying. Both name-based lookups return empty lists
 * without calling the repository.
 */
package com.alberio.publish.repository

import android.location.Address
import com.fenlelia.leku.geocoder.GeocoderDataSourceInterface
import com.fenlelia.leku.geocoder.PlaceSuggestion
import com.google.android.gms.maps.model.LatLng
import com.alberio.extensions.toAddress
import com.alberio.extensions.await
import com.alberio.extensions.io
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LocationDataSource(private val locationRepository: LocationRepository) : GeocoderDataSourceInterface {
    /**
     * Most recent autocomplete task, replaced on every qualifying query so that the next query can
     * cancel it.
     */
    private var autoCompleteTask: Deferred<List<PlaceSuggestion>>? = null

    override suspend fun autoCompleteFromLocationName(query: String): List<PlaceSuggestion> {
        return try {
            return debouncedAutoComplete(query)
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun getFromLocation(latitude: Double, longitude: Double): List<Address> {
        return try {
            io {
                // Longitude is passed before latitude, the reverse of this method's parameter
                // order.
                val coordinates = Coordinates(longitude, latitude)
                val result = locationRepository.reverseGeocode(coordinates).await(this)

                // The single reverse-geocoded result is wrapped in a one-element list.
                return@io listOf(result.toAddress())
            }
        } catch (e: Exception) {
            listOf<Address>()
        }
    }

    override suspend fun getFromLocationName(query: String): List<Address> {
        return listOf()
    }

    override suspend fun getFromLocationName(
        query: String,
        lowerLeft: LatLng,
        upperRight: LatLng
    ): List<Address> {
        return listOf()
    }

    override suspend fun getAddressFromPlaceId(placeId: String): Address? {
        return try {
            io {
                locationRepository.geocode(placeId).await(this).toAddress()
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun autoComplete(query: String, scope: CoroutineScope): List<PlaceSuggestion> {
        return locationRepository.autoComplete(query).await(scope).suggestions
            .map { PlaceSuggestion(it.formattedAddress, it.placeId) }
    }

    private suspend fun debouncedAutoComplete(query: String): List<PlaceSuggestion> {
        // For example, "Rom" returns at once and leaves any pending task running, while "Roma"
        // cancels it and starts a new one.
        if (query.length < 4) {
            return emptyList()
        }
        autoCompleteTask?.cancel()

        autoCompleteTask = CoroutineScope(Dispatchers.IO).async {
            delay(AUTOCOMPLETE_DELAY)
            // Covers a cancellation that lands after the delay has finished but before the
            // repository call starts.
            if (!isActive) {
                emptyList<PlaceSuggestion>()
            } else {
                autoComplete(query, this)
            }
        }

        // Reads the field again after suspending, so if a newer call has replaced it this awaits
        // the newer task.
        return autoCompleteTask?.await() ?: emptyList()
    }

    companion object {
        private const val AUTOCOMPLETE_DELAY = 600L
        const val GEOCODE = "geocode"
    }
}
