/*
 * Holds the outcome of fetching one ad's stats: either the stats, or the error that stopped them.
 */
package com.alberio.statistics.usecases

import com.alberio.statistics.models.MyAdStats

sealed class GetMyAdStatsResult {
    data class Available(val data: MyAdStats) : GetMyAdStatsResult()
    data class NotAvailable(val throwable: Throwable) : GetMyAdStatsResult()
}
