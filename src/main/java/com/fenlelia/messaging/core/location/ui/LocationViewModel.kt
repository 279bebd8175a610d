/*
 * Drives a location-picking screen: typed queries are debounced into autocomplete requests biased
 * to a box around the user's position, and picking a prediction or a map point resolves an address
 * kept for sending. Both paths write the same address field, which onSendLocation pairs with
 * coordinates from the caller. One-off outcomes reach the UI through an unbounded channel exposed
 * as a flow, so sending an event never suspends. The session token is created on the first search
 * and cleared after a place fetch, so the next search opens a new session.
 */
package com.fenlelia.messaging.core.location.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.fenlelia.messaging.core.location.data.usecase.FetchPlaceUseCase
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationAddressUseCase
import com.fenlelia.messaging.core.location.data.usecase.GetLocationAutocompletePredictions
import com.fenlelia.messaging.core.location.ui.model.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class LocationViewModel(
    private val locationAutocompleteDelayTimeBetweenLettersInMilliseconds: Long,
    private val generateLocationAddressUseCase: GenerateLocationAddressUseCase,
    private val fetchPlaceUseCase: FetchPlaceUseCase,
    private val getLocationAutocompletePredictions: GetLocationAutocompletePredictions,
) : ViewModel() {
    /**
     * Set by a place fetch or by reverse geocoding, and cleared when geocoding fails;
     * onSendLocation emits an error instead of a location while it is null.
     */
    private var locationAddress: LocationAddress? = null
    /**
     * Shared by searches and the following place fetch; while null,
     * onShowLocationAutocompleteItemInMap returns without fetching.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Only the latest search job is kept, so each new input cancels the pending one.
     */
    private var updateSuggestionsJob: Job? = null
    private val autocompletePredictionsListState = MutableStateFlow(emptyList<AutocompletePrediction>())

    private val _events: Channel<LocationEvent> = Channel(Channel.UNLIMITED)

    val events: Flow<LocationEvent> = _events.receiveAsFlow()

    /**
     * Exposes the same flow instance, so collectors see every assignment made to the private list
     * state.
     */
    val state: MutableStateFlow<List<AutocompletePrediction>> = autocompletePredictionsListState

    /**
     * Builds a box one degree each way; for position (10.0, 20.0) the corners are (11.0, 21.0) and
     * (9.0, 19.0).
     */
    private fun latLngBoundsForCurrentLocation(currentPosition: LatLng): LatLngBounds {
        val currentPositionNorthEast =
            LatLng(
                currentPosition.latitude + 1,
                currentPosition.longitude + 1,
            )
        val currentPositionSouthWest =
            LatLng(
                currentPosition.latitude - 1,
                currentPosition.longitude - 1,
            )

        return LatLngBounds
            .builder()
            .include(currentPositionNorthEast)
            .include(currentPositionSouthWest)
            .build()
    }

    fun onSearchInputChanged(
        query: String,
        position: LatLng?,
    ) {
        // Without a position no bounds can be built, so the query is dropped and the previous
        // predictions stay shown.
        if (position == null) return
        val latLngBounds = latLngBoundsForCurrentLocation(position)
        // Cancel previous job
        updateSuggestionsJob?.cancel()

        // Create new job
        updateSuggestionsJob =
            viewModelScope.launch {
                // Acts as a debounce: if another character arrives within this time, cancel()
                // stops the job here before any request is made.
                delay(locationAutocompleteDelayTimeBetweenLettersInMilliseconds)
                // Reusing the token keeps every query of one search in a single session.
                sessionToken = sessionToken ?: AutocompleteSessionToken.newInstance()
                getLocationAutocompletePredictions.execute(query, latLngBounds, sessionToken!!).run {
                    onSuccess {
                        autocompletePredictionsListState.value = it
                        Timber.tag("LocationViewModel").d("getLocationAutocompletePredictions new list: %s", it)
                    }
                    onFailure {
                        // On failure the list is emptied rather than left holding predictions for
                        // an older query.
                        autocompletePredictionsListState.value = emptyList()
                        Timber.tag("LocationViewModel").d("getLocationAutocompletePredictions failed: %s", it.message)
                    }
                }
            }
    }

    fun onSendLocation(latLng: LatLng?) {
        viewModelScope.launch {
            // Both a resolved address and coordinates are required; the coordinates come from the
            // caller, not from the fetched place.
            if (locationAddress != null && latLng != null) {
                _events.send(
                    LocationEvent.SendLocation(
                        Location(
                            name = locationAddress!!.shortAddress,
                            address = locationAddress!!.formattedAddress,
                            latitude = latLng.latitude,
                            longitude = latLng.longitude,
                        ),
                    ),
                )
            } else {
                _events.send(LocationEvent.LocationError)
            }
        }
    }

    // Update map center to the predictionPosition
    fun onShowLocationAutocompleteItemInMap(placeId: String) {
        // Captured before launching, so this request keeps its token even though the field is
        // reset afterwards.
        val localSessionToken = sessionToken ?: return
        viewModelScope.launch {
            fetchPlaceUseCase
                .execute(placeId, localSessionToken)
                .onSuccess { place ->
                    locationAddress =
                        LocationAddress(
                            shortAddress = place.displayName ?: "",
                            formattedAddress = place.formattedAddress ?: "",
                        )
                    // The address is stored even when the place has no location, but the map is
                    // only moved when coordinates exist.
                    if (place.location != null) {
                        _events.send(
                            LocationEvent.UpdatePlace(
                                place.location!!,
                                place.displayName ?: "",
                            ),
                        )
                    }
                }
                .onFailure { throwable ->
                    Timber.tag("MESSAGING_TAG").e(throwable, "Place not found")
                }
            // Runs after success and failure alike, ending the session.
            sessionToken = null
        }
    }

    fun onShowLocationInfoInBubble(
        latitude: Double,
        longitude: Double,
    ) {
        viewModelScope.launch {
            generateLocationAddressUseCase
                .execute(latitude, longitude)
                .onSuccess { address ->
                    locationAddress = address
                    _events.send(LocationEvent.ShowLocationAddress(address))
                }
                .onFailure { throwable ->
                    locationAddress = null
                    _events.send(LocationEvent.LocationInfoError)
                    Timber.tag("MESSAGING_TAG").e(throwable, "locationInfoError")
                }
        }
    }
}
