/*
 * Wraps the appraisal simulation under the JSON key "appraisalSimulation", the outer object whose
 * single field holds the simulation.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.responses

import com.google.gson.annotations.SerializedName
import com.alberio.domain.products.sellCarToProfessionalDealer.dto.GetAppraisalSimulationDTO

data class GetAppraisalSimulationResponse(
    @SerializedName("appraisalSimulation")
    val appraisalSimulation: GetAppraisalSimulationDTO,
)
