package com.alberio.savedsearches.models

import com.google.gson.annotations.SerializedName

data class Radius(
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("km") val km: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("provinceId") val provinceId: String?
)
