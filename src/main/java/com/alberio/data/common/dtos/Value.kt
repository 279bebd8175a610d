/*
 * Gson reads a public formatted string and its private raw counterpart.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("raw")
    private val raw: String,
)
