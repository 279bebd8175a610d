/*
 * Adapts the service call to the repository contract by catching its exceptions into a Result.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

import com.alberio.domain.products.sellCarToProfessionalDealer.api.SellCarToProfessionalDealerService
import com.alberio.domain.products.sellCarToProfessionalDealer.responses.GetAppraisalSimulationResponse

class SellCarToProfessionalDealerRepositoryImpl(
    private val service: SellCarToProfessionalDealerService
) : SellCarToProfessionalDealerRepository {
    override suspend fun getAppraisalSimulation(adId: String): Result<GetAppraisalSimulationResponse> {
        // Any exception thrown by the service call becomes Result.failure, so callers never see it
        // thrown directly.
        return runCatching {
            service.getAppraisalSimulation(adId)
        }
    }
}
