/*
 * Holds an immutable latitude and longitude pair. Both default to 0.0, which also gives Gson a
 * no-arg constructor, so a missing key reads as 0.0.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Geolocation(
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Geolocation) return false

        // Using compareTo instead of == makes NaN equal NaN and makes 0.0 differ from -0.0, which
        // matches how Double.hashCode behaves below.
        if (this.latitude.compareTo(other.latitude) != 0) return false
        if (this.longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.latitude.hashCode()
        result = 31 * result + this.longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "Geolocation(latitude=$latitude, longitude=$longitude)"
    }
}
