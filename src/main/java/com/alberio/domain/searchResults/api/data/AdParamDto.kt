/*
 * Gson reads the JSON keys d and s into an id and a value.
 */
package com.alberio.domain.searchResults.api.data

import com.google.gson.annotations.SerializedName

data class AdParamDto(
    @SerializedName("d")
    val id: String,
    @SerializedName("s")
    val value: String
)
