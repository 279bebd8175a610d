/*
 * Describes one pickup point as Gson reads it from JSON, each field filled from the key named in
 * its annotation, with the coordinates in a nested object.
 */
package com.alberio.pickuppoints.data

import com.google.gson.annotations.SerializedName

class PickupPointDto(
    @SerializedName("id") val id: String,
    @SerializedName("address") val address: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("distance") private val distance: Long,
    @SerializedName("logo") val logo: String,
    @SerializedName("shipmentMethod") val shipmentMethod: String,
    @SerializedName("location") val location: Location
) {
    /**
     * With no annotations here, Gson matches the latitude and longitude keys by field name.
     */
    data class Location(
        val latitude: Double,
        val longitude: Double
    )
}
