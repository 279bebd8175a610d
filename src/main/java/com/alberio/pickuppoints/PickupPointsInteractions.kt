/*
 * Callbacks the pickup point screen raises: map moves, detected user location, error dismissal,
 * keyword search and point selection.
 */
package com.alberio.pickuppoints

interface PickupPointsInteractions {
    fun onMapLocationChanged(latitude: Double, longitude: Double)

    fun onUserLocationDetected(latitude: Double, longitude: Double)

    fun onErrorShown()

    fun onSearch(keyword: String)

    fun onPointSelected(pickupPoint: PickupPoint)
}
