/*
 * Gson-mapped pagination block that carries the total hit count.
 */
package com.alberio.domain.common.ads.listings.entity

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("totalHits") val totalHits: TotalHits
)
