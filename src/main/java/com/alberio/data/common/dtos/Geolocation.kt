/*
 * Gson model of coordinates as latitude and longitude, each defaulting to 0.0.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Geolocation(
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0
)
