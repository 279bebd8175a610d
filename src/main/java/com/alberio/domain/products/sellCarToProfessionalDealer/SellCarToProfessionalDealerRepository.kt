/*
 * Contract for fetching one ad's appraisal simulation, with failures carried inside the returned
 * Result.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

import com.alberio.domain.products.sellCarToProfessionalDealer.responses.GetAppraisalSimulationResponse

interface SellCarToProfessionalDealerRepository {
    suspend fun getAppraisalSimulation(adId: String): Result<GetAppraisalSimulationResponse>
}
