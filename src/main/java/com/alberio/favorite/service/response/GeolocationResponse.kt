/*
 * Gson-mapped holder for a latitude and longitude pair read from JSON.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

data class GeolocationResponse(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
