/*
 * Implements every PickupPointsInteractions callback as an empty body, so map moves, location
 * fixes, searches, error acknowledgements and point selections all pass without any effect.
 */
package com.alberio.pickuppoints

/**
 * Interactions that ignore every event.
 */
private object NoOps : PickupPointsInteractions {
    override fun onMapLocationChanged(latitude: Double, longitude: Double) {
        // No-op
    }

    override fun onUserLocationDetected(latitude: Double, longitude: Double) {
        // No-op
    }

    override fun onErrorShown() {
        // No-op
    }

    override fun onSearch(keyword: String) {
        // No-op
    }

    override fun onPointSelected(pickupPoint: PickupPoint) {
        // No-op
    }
}
