/*
 * Loads an ad's statistics, reporting failure through Result instead of throwing.
 */
package com.alberio.statistics.repositories

import com.alberio.statistics.models.MyAdStats

interface StatisticsRepository {
    suspend fun getMyAdStats(adId: String): Result<MyAdStats>
}
