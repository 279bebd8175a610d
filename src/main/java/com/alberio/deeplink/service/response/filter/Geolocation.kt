/*
 * Part of the filter block that the search-urls endpoint answers (FiltersResponse), as Gson maps it.
 */
package com.alberio.deeplink.service.response.filter

import com.google.gson.annotations.SerializedName

data class Geolocation(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("distance")
    val distance: Int?,
    @SerializedName("geoProvinceId")
    val geoProvinceId: String?
)
