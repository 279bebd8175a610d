/*
 * Holds one value as both raw and formatted strings.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("formatted")
    val formatted: String,

    @SerializedName("raw")
    val raw: String
)
