/*
 * One location entry: a value, display text, and extra data with slug, type and ids.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class SearchLocation(
    @SerializedName("value")
    val value: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("extraData")
    val extraData: SearchLocationExtraData
)
