/*
 * Holds an AdSense configuration that Gson maps to and from JSON: an id, keywords, and separate
 * search and shopping product settings.
 */
package com.fenlelia.msaditsaitamaconfiguration.application.dto.adsense

import com.google.gson.annotations.SerializedName

data class AdSenseConfigurationDTO(
    @SerializedName("id") val id: String,
    @SerializedName("keywords") val keywords: List<String>,
    @SerializedName("search") val search: AdSenseProductConfigurationDTO,
    @SerializedName("shopping") val shopping: AdSenseProductConfigurationDTO,
)
