/*
 * Calls the service with one coordinate pair and returns only the list inside its response.
 */
package com.alberio.pickuppoints.data

class PickupPointsRepository(private val service: PickupPointsService) {

    suspend fun getCorreosPickupPoints(latitude: Double, longitude: Double): List<PickupPointDto> {
        return service.getCorreosPickupPoints(latitude, longitude).pickupPoints
    }
}
