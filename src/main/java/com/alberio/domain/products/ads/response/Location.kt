/*
 * Where an ad is placed: province is non-null, while locality, street, zipcode and coordinates may
 * be null.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

/**
 * The geolocation property reads the JSON key geoLocation, with a capital L.
 */
data class Location(

    @SerializedName("province")
    val province: Province,

    @SerializedName("locality")
    val locality: Locality?,

    @SerializedName("street")
    val street: Street?,

    @SerializedName("zipcode")
    val zipcode: String?,

    @SerializedName("geoLocation")
    val geolocation: Geolocation?
)
