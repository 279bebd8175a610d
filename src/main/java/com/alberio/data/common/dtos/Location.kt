package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson model grouping city, coordinates, province and region; any part may be null in the
 * response.
 */
data class Location(
    @SerializedName("city")
    var city: City?,
    @SerializedName("geolocation")
    var geolocation: Geolocation?,
    @SerializedName("province")
    var province: Province?,
    @SerializedName("region")
    var region: Region?
)
