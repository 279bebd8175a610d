/*
 * Holds a latitude/longitude pair that Gson fills from the matching JSON keys.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class GeolocationResponse(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
)
