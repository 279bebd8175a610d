/*
 * Gson body of the stats call; either part defaults to null, so the mapper must handle both being
 * absent.
 */
package com.alberio.statistics.network.responses

import com.google.gson.annotations.SerializedName
import com.alberio.data.common.dtos.Ad
import com.alberio.data.common.dtos.Stats

data class AdStatsResponse(
    @SerializedName(value = "ad")
    val ad: Ad? = null,
    @SerializedName(value = "stats")
    val stats: Stats? = null,
)
