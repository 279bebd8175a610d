/*
 * Wraps one GetAppraisalSimulationDTO under the JSON key appraisalSimulation.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class GetAppraisalSimulationResponse(
    @SerializedName("appraisalSimulation") val appraisalSimulation: GetAppraisalSimulationDTO,
)
