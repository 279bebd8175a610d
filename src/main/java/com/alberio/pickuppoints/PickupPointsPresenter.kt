/*
 * Drives a pickup-point map screen: map moves, detected user location and keyword searches each
 * fetch points near a coordinate and publish a new PickupPointsState on stateFlow. Every fetch
 * goes through getPickupPoints, which cancels the previous one, so only the latest request writes
 * state. Each caller passes a builder that merges fetched points into the current set. Searches
 * and location detection also set a camera position and flag an empty area. Selecting a point
 * hands it to the view.
 */
package com.alberio.pickuppoints

import com.alberio.core.base.BasePresenter
import com.alberio.coroutines.DispatchersProvider
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.pickuppoints.usecases.GetCorreosPickupPointsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.sqrt

class PickupPointsPresenter(
    private val getCorreosPickupPointsUseCase: GetCorreosPickupPointsUseCase,
    private val locationRepository: LocationRepository,
) : BasePresenter<PickupPointsUi>(), PickupPointsInteractions {

    private var getPickupPointsJob: Job? = null

    val stateFlow: MutableStateFlow<PickupPointsState> = MutableStateFlow(PickupPointsState.Initial)
    /**
     * Reads and writes go straight through stateFlow, so every distinct assignment reaches
     * collectors.
     */
    private var state: PickupPointsState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    override fun onErrorShown() {
        state = state.setError(null)
    }

    override fun onMapLocationChanged(latitude: Double, longitude: Double) {
        // Panning only adds points, and setNewPoints without a camera argument resets
        // mapCameraPosition to null, so the map is not moved again.
        getPickupPoints(latitude, longitude) { pickupPoints ->
            state.setNewPoints(
                pickupPoints = state.pickupPoints.plus(pickupPoints),
            )
        }
    }

    override fun onPointSelected(pickupPoint: PickupPoint) {
        view.sendResult(pickupPoint)
    }

    override fun onSearch(keyword: String) {
        DispatchersProvider.presenterScope().launch {
            // A thrown lookup becomes an Unknown error and a null result becomes AddressNotFound;
            // both end the coroutine before any fetch.
            val coordinates = try {
                locationRepository.getCoordinatedBy(keyword)
            } catch (e: Exception) {
                state = state.setError(PickupPointsErrorState.Unknown(e))
                return@launch
            } ?: run {
                Timber.e(AddressNotFoundException(keyword))
                state = state.setError(PickupPointsErrorState.AddressNotFound)
                return@launch
            }

            getPickupPoints(coordinates.latitude, coordinates.longitude) { pickupPoints ->
                state.setNewPoints(
                    pickupPoints = state.pickupPoints.plus(pickupPoints),
                    mapCameraPosition = getCameraPosition(
                        pickupPoints = pickupPoints,
                        searchLatitude = coordinates.latitude,
                        searchLongitude = coordinates.longitude,
                    ),
                ).setError(if (pickupPoints.isEmpty()) PickupPointsErrorState.NoPickupPointsInThisArea else null)
            }
        }
    }

    override fun onUserLocationDetected(latitude: Double, longitude: Double) {
        getPickupPoints(latitude, longitude) { pickupPoints ->
            state.setNewPoints(
                pickupPoints = state.pickupPoints.plus(pickupPoints),
                mapCameraPosition = getCameraPosition(
                    pickupPoints = pickupPoints,
                    searchLatitude = latitude,
                    searchLongitude = longitude,
                )
            ).setError(if (pickupPoints.isEmpty()) PickupPointsErrorState.NoPickupPointsInThisArea else null)
        }
    }

    // Bounds centred on the search point that just reach the nearest pickup point
    private fun getCameraPosition(
        pickupPoints: List<PickupPoint>,
        searchLatitude: Double,
        searchLongitude: Double,
    ): MapCameraPosition {
        // An empty result just centres on the search point; Coordinates is given longitude first,
        // the same order as the Bounds corners below.
        val nearPickupPoint = pickupPoints.minByOrNull { pickupPoint ->
            pickupPoint.location.distanceFrom(searchLatitude, searchLongitude)
        } ?: return MapCameraPosition.Center(
            Coordinates(searchLongitude, searchLatitude)
        )

        // Example: search at latitude 40.0, longitude -3.0 with the nearest point at 40.01, -3.02
        // gives latDiff 0.01 and lngDiff 0.02. The bounds are then (-3.02, 39.99) to (-2.98,
        // 40.01), so the nearest point sits exactly on a corner.
        val latDiff = (nearPickupPoint.location.latitude - searchLatitude).absoluteValue
        val lngDiff = (nearPickupPoint.location.longitude - searchLongitude).absoluteValue

        return MapCameraPosition.Bounds(
            Coordinates(searchLongitude - lngDiff, searchLatitude - latDiff) to
                Coordinates(searchLongitude + lngDiff, searchLatitude + latDiff)
        )
    }

    private fun getPickupPoints(
        latitude: Double,
        longitude: Double,
        buildState: (List<PickupPoint>) -> PickupPointsState,
    ) {
        // Cancelling first stops a slower earlier response from overwriting a newer one.
        getPickupPointsJob?.cancel()
        getPickupPointsJob = DispatchersProvider.presenterScope().launch {
            val newState = try {
                val points = getCorreosPickupPointsUseCase(
                    latitude = latitude,
                    longitude = longitude,
                )
                // buildState runs inside the try, so a failure while building is reported like a
                // fetch failure. It reads state only on completion, so points merge into whatever
                // set is current then.
                buildState(points)
            } catch (throwable: Exception) {
                Timber.e(throwable)
                state.setError(PickupPointsErrorState.Unknown(throwable))
            }
            if (this.isActive) {
                state = newState
            }
        }
    }
}

/**
 * Plain Euclidean distance in degrees, used only to rank points by nearness.
 */
private fun PickupPoint.Location.distanceFrom(latitude: Double, longitude: Double): Double =
    sqrt((latitude - this.latitude).pow(2) + (longitude - this.longitude).pow(2))
