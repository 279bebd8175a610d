/*
 * Suspending contract that fetches a pending car simulation by id.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

interface GetSellCarToProfessionalDealerPendingCarSimulationUseCase {
    suspend operator fun invoke(id: String): GetSellCarToProfessionalDealerPendingCarSimulationResult
}
