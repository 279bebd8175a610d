/*
 * Loads one ad's stats from the repository and turns its Kotlin Result into the sealed
 * GetMyAdStatsResult, all inside the base class's execute block.
 */
package com.alberio.statistics.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.statistics.repositories.StatisticsRepository

class GetMyAdStatsUseCaseImpl(
    private val statisticsRepository: StatisticsRepository
) : UseCase(), GetMyAdStatsUseCase {

    override suspend operator fun invoke(adId: String): GetMyAdStatsResult = execute {
        // Success becomes Available, and failure becomes NotAvailable with the thrown error, so
        // callers can branch on the sealed type.
        statisticsRepository.getMyAdStats(adId).fold(
            onSuccess = { GetMyAdStatsResult.Available(it) },
            onFailure = { GetMyAdStatsResult.NotAvailable(it) }
        )
    }
}
