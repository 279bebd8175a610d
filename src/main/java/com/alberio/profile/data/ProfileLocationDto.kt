/*
 * Holds a profile location as Gson parses it from JSON, with each property bound to its JSON key
 * through SerializedName.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName
import com.alberio.domain.products.ads.response.Street

/**
 * Only the coordinates are non-nullable; the key "long" maps to longitude, and the other fields
 * may be null.
 */
data class ProfileLocationDto(
    @SerializedName("lat")
    val latitude: Double,

    @SerializedName("long")
    val longitude: Double,

    @SerializedName("city")
    val city: String?,

    @SerializedName("province")
    val province: String?,

    @SerializedName("zipCode")
    val zipCode: String?,

    @SerializedName("localityId")
    val localityId: String?,

    @SerializedName("provinceId")
    val provinceId: String?,

    @SerializedName("street")
    val street: Street?
)
