/*
 * Loads the stats of a single ad, given its id.
 */
package com.alberio.statistics.usecases

interface GetMyAdStatsUseCase {
    suspend operator fun invoke(adId: String): GetMyAdStatsResult
}
