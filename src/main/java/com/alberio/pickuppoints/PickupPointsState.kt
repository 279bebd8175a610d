/*
 * Immutable snapshot of the screen, holding accumulated points, an optional camera target and an
 * optional error, and changed only through copies.
 */
package com.alberio.pickuppoints

data class PickupPointsState(
    val pickupPoints: Set<PickupPoint>,
    val mapCameraPosition: MapCameraPosition? = null,
    val error: PickupPointsErrorState? = null,
) {
    /**
     * Leaving out the camera argument resets it to null.
     */
    fun setNewPoints(pickupPoints: Set<PickupPoint>, mapCameraPosition: MapCameraPosition? = null) =
        copy(pickupPoints = pickupPoints, mapCameraPosition = mapCameraPosition)

    fun setError(error: PickupPointsErrorState?) =
        copy(error = error)

    companion object {
        val Initial = PickupPointsState(pickupPoints = setOf())
    }
}
