/*
 * Pickup point data; both it and its nested Location are Serializable, so a whole point can travel
 * inside an Intent extra.
 */
package com.alberio.pickuppoints

import java.io.Serializable

data class PickupPoint(
    val id: String,
    val location: Location,
    val shipmentMethod: String,
    val name: String,
    val address: String,
    val logo: String,
    val phone: String,
) : Serializable {
    data class Location(
        val latitude: Double,
        val longitude: Double,
    ) : Serializable
}
