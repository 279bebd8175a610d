/*
 * Gson-mapped location whose JSON keys lat and long fill private coordinates, with province also
 * private, so only city and zipCode are readable.
 */
package com.alberio.user.data

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName(value = "lat")
    private val latitude: Float,
    @SerializedName(value = "long")
    private val longitude: Float,
    @SerializedName(value = "city")
    val city: String?,
    @SerializedName(value = "province")
    private val province: String?,
    @SerializedName(value = "zipCode")
    val zipCode: String?
)
