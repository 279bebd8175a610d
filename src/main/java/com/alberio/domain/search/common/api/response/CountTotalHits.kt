/*
 * Total hit count parsed from JSON, with a relation string kept unchanged.
 */
package com.alberio.domain.search.common.api.response

import com.google.gson.annotations.SerializedName

data class CountTotalHits(
    @SerializedName("value")
    val value: Int,
    @SerializedName("relation")
    val relation: String
)
