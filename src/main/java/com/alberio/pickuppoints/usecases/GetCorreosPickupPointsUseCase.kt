/*
 * Fetches Correos pickup points near a given coordinate from the repository and converts each DTO
 * into the domain PickupPoint. Because invoke is suspending, callers need a coroutine.
 */
package com.alberio.pickuppoints.usecases

import com.alberio.pickuppoints.PickupPoint
import com.alberio.pickuppoints.data.PickupPointDto
import com.alberio.pickuppoints.data.PickupPointsRepository

class GetCorreosPickupPointsUseCase(
    private val repository: PickupPointsRepository
) {

    /**
     * A field-by-field copy that keeps the list's order and size. Only the nested location is
     * rebuilt, as PickupPoint.Location.
     */
    private fun List<PickupPointDto>.toPickupPoint(): List<PickupPoint> = map { dto ->
        PickupPoint(
            id = dto.id,
            location = PickupPoint.Location(
                latitude = dto.location.latitude,
                longitude = dto.location.longitude
            ),
            shipmentMethod = dto.shipmentMethod,
            name = dto.name,
            address = dto.address,
            logo = dto.logo,
            phone = dto.phone
        )
    }

    /**
     * Any failure from the repository propagates to the caller unchanged.
     */
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): List<PickupPoint> = repository.getCorreosPickupPoints(
        latitude,
        longitude
    ).toPickupPoint()
}
