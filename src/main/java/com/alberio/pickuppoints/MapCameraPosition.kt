/*
 * Map camera target: one centre coordinate, or a coordinate pair bounding the area to show.
 */
package com.alberio.pickuppoints

import com.alberio.location.entities.Coordinates

sealed class MapCameraPosition {
    data class Center(val coordinates: Coordinates): MapCameraPosition()
    data class Bounds(val bounds: Pair<Coordinates, Coordinates>): MapCameraPosition()
}
