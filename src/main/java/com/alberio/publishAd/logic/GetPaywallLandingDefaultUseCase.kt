/*
 * Returns the first default paywall landing whose categories contain the given category id,
 * converted to Details. Returns null when no landing matches. The lookup runs inside the base
 * UseCase's execute block.
 */
package com.alberio.publishAd.logic

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.core.usecase.UseCase
import com.alberio.publish.repository.StaticsConfigRepository

@StabilityInferred(parameters = 0)
class GetPaywallLandingDefaultUseCase(
    private val staticsConfigRepository: StaticsConfigRepository
) : UseCase() {
    suspend fun execute(categoryId: String): Details? {
        return execute {
            staticsConfigRepository.getPaywallLandingsDefaults()
                .firstOrNull {
                    it.categories.contains(categoryId)
                }
                ?.toDetails()
        }
    }
}
