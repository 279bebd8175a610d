/*
 * Calls the stats service and maps the response to MyAdStats; runCatching turns any network or
 * mapping exception into a failed Result.
 */
package com.alberio.statistics.repositories

import com.alberio.statistics.mappers.toDomain
import com.alberio.statistics.models.MyAdStats
import com.alberio.statistics.network.StatisticsService

internal class StatisticsRepositoryImpl(
    private val statisticsService: StatisticsService,
) : StatisticsRepository {

    override suspend fun getMyAdStats(adId: String): Result<MyAdStats> = runCatching {
        statisticsService.getMyAdStats(adId).toDomain()
    }
}
