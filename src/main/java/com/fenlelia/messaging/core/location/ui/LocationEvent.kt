/*
 * Sealed set of events the location screen reacts to: showing a resolved address, sending a chosen
 * location, two error signals, and moving to a named place at given coordinates.
 */
package com.fenlelia.messaging.core.location.ui

import com.fenlelia.messaging.core.location.data.model.LocationAddress
import com.fenlelia.messaging.core.location.ui.model.Location
import com.google.android.gms.maps.model.LatLng

sealed interface LocationEvent {
    data class ShowLocationAddress(val locationAddress: LocationAddress) : LocationEvent
    data class SendLocation(val location: Location) : LocationEvent
    object LocationInfoError : LocationEvent
    object LocationError : LocationEvent
    data class UpdatePlace(val placeLatLng: LatLng, val placeName: String) : LocationEvent
}
