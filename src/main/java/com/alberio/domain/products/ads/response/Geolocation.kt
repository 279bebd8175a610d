/*
 * Latitude and longitude pair, read as doubles from an ad's location JSON.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Geolocation(

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double
)
