/*
 * Error cases for the picker: unmatched address, empty area, or any other wrapped Throwable.
 */
package com.alberio.pickuppoints

sealed class PickupPointsErrorState {
    object AddressNotFound : PickupPointsErrorState()
    object NoPickupPointsInThisArea : PickupPointsErrorState()
    data class Unknown(val error: Throwable) : PickupPointsErrorState()
}
