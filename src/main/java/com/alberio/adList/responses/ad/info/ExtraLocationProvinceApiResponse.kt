/*
 * Gson model for a province: its id and name, both strings.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class ExtraLocationProvinceApiResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
