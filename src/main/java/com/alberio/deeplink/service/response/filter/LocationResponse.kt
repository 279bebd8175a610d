/*
 * Part of the filter block that the search-urls endpoint answers (FiltersResponse), as Gson maps it.
 */
package com.alberio.deeplink.service.response.filter

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("region")
    val region: LocationItemResponse?,
    @SerializedName("province")
    val province: LocationItemResponse?,
    @SerializedName("city")
    val city: LocationItemResponse?,
    @SerializedName("zone")
    val zone: LocationItemResponse?,
    @SerializedName("geolocation")
    val geolocation: Geolocation?
)

/** A region, province, city or zone of the location filter. */
data class LocationItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
