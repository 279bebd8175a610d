/*
 * Carries an author's location as Gson reads it from JSON: optional city, province and zip code,
 * plus primitive latitude and longitude.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorLocation(
    @SerializedName("city") val city: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val long: Double
)
