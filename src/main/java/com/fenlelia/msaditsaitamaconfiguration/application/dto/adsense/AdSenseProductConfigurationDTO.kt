/*
 * Per-product AdSense settings, mapped by Gson to same-named JSON keys and used for both the
 * search and shopping blocks.
 */
package com.fenlelia.msaditsaitamaconfiguration.application.dto.adsense

import com.google.gson.annotations.SerializedName

data class AdSenseProductConfigurationDTO(
    @SerializedName("channel") val channel: String,
    @SerializedName("numberOfAds") val numberOfAds: Int,
    @SerializedName("styleId") val styleId: String,
    @SerializedName("pubId") val pubId: String,
)
