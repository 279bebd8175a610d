/*
 * Holds a simulation result with an optional ad, which is null when the response has no ad.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class GetPendingCarSimulationResponse(
    @SerializedName("appraisalSimulation")
    val appraisalSimulation: GetAppraisalSimulationDTO,
    @SerializedName("ad")
    val ad: GetPendingCarDataDTO?
)
