/*
 * Retrofit endpoint that GETs one ad's appraisal simulation and decodes the body into the response
 * type.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.api

import com.alberio.domain.products.sellCarToProfessionalDealer.responses.GetAppraisalSimulationResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface SellCarToProfessionalDealerService {
    /**
     * The adId argument fills the {adId} path segment.
     */
    @GET("cars-c2b/v1/classifieds/{adId}/instant-offer/appraisal-simulation")
    suspend fun getAppraisalSimulation(
        @Path("adId") adId: String
    ): GetAppraisalSimulationResponse
}
