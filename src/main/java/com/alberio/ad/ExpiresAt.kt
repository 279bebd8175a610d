/*
 * Pairs the raw and formatted expiry strings that Gson reads from JSON.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class ExpiresAt(
    @SerializedName("raw") val raw: String,
    @SerializedName("formatted") val formatted: String
)
