/*
 * Gson reads the advertising switch, position and offset from the advertisingConfig object of a
 * search response.
 */
package com.alberio.domain.searchResults.api.data

import com.google.gson.annotations.SerializedName

data class AdvertisingConfigurationDto(
    @SerializedName("advertisingEnabled")
    val advertisingEnabled: Boolean,
    @SerializedName("position")
    val position: Int,
    @SerializedName("offset")
    val offset: Int
)
