/*
 * Holds the listing's total hit count as an integer paired with a relation string.
 */
package com.alberio.adList.responses

import com.google.gson.annotations.SerializedName

data class TotalHitsApiResponse(
    @SerializedName("value")
    val value: Int,
    @SerializedName("relation")
    val relation: String
)
