/*
 * Looks up a pending car simulation by id and wraps the repository's outcome in the sealed domain
 * result, running inside the execute block inherited from UseCase.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository

class GetSellCarToProfessionalDealerPendingCarSimulationUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerPendingCarSimulationUseCase {
    override suspend fun invoke(id: String): GetSellCarToProfessionalDealerPendingCarSimulationResult {
        return execute {
            // Success wraps the simulation data, and a failure's throwable goes into Error, where
            // it is private and callers cannot read it.
            sellCarToProfessionalDealerRepository.getPendingCarSimulation(id).fold(
                onSuccess = {
                    GetSellCarToProfessionalDealerPendingCarSimulationResult.Success(it)
                },
                onFailure = {
                    GetSellCarToProfessionalDealerPendingCarSimulationResult.Error(it)
                }
            )
        }
    }
}
