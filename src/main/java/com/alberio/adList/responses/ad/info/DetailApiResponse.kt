/*
 * Gson model mapping short JSON keys d, v and s to nullable strings.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class DetailApiResponse(
    @SerializedName("d") val displayName: String?,
    @SerializedName("v") val value: String?,
    @SerializedName("s") val summary: String?,
)
