/*
 * Converts an AdStatsResponse into MyAdStats, copying the ad's author id and replacing a missing
 * stats object or count with zero.
 */
package com.alberio.statistics.mappers

import com.alberio.statistics.models.MyAdStats
import com.alberio.statistics.network.responses.AdStatsResponse

fun AdStatsResponse.toDomain(): MyAdStats {
    return MyAdStats(
        userId = ad?.authorId,
        favorites = stats?.favorites.zeroIfNull(),
        listings = stats?.listings.zeroIfNull(),
        shares = stats?.shares.zeroIfNull(),
    )
}

private fun Int?.zeroIfNull(): Int = this ?: 0
