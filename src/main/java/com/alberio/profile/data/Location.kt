/*
 * Gson model of a place: required lat/long coordinates plus optional city, province and zip code,
 * where province is private to this class.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("long")
    val long: Double,

    @SerializedName("city")
    val city: String?,

    @SerializedName("province")
    private val province: String?,

    @SerializedName("zipCode")
    val zipCode: String?
)
