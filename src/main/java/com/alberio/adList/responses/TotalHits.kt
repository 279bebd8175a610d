/*
 * Gson model of a hit count read from the JSON value and relation fields.
 */
package com.alberio.adList.responses

import com.google.gson.annotations.SerializedName

data class TotalHits(
    @field:SerializedName("value") val value: Int,
    @field:SerializedName("relation") val relation: String
)
