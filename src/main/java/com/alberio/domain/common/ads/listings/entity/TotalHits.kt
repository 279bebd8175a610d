/*
 * Gson-mapped hit total, a count plus a relation string that qualifies it.
 */
package com.alberio.domain.common.ads.listings.entity

import com.google.gson.annotations.SerializedName

data class TotalHits(
    @SerializedName("value") val value: Int,
    @SerializedName("relation") val relation: String
)
