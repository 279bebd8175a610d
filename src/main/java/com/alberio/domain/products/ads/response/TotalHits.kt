/*
 * Gson reads a hit count and a text relation from JSON.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class TotalHits(
    @SerializedName("value")
    val value: Int,
    @SerializedName("relation")
    val relation: String
)
