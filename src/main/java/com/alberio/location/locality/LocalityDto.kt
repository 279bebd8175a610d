/*
 * A Gson-mapped locality record that pairs the locality's id and name with its province's id and
 * name.
 */
package com.alberio.location.locality

import com.google.gson.annotations.SerializedName

data class LocalityDto(
    @SerializedName("localityId") val localityId: String,
    @SerializedName("localityName") val localityName: String,
    @SerializedName("provinceId") val provinceId: String,
    @SerializedName("provinceName") val provinceName: String
)
