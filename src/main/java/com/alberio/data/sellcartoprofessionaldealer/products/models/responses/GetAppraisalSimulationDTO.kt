/*
 * Maps an appraisal simulation from JSON, with the same three price fields as
 * GetAppraisalResponseDTO.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Adds accuracy, which is nullable, so a response without that key still maps.
 */
data class GetAppraisalSimulationDTO(
    @SerializedName("minPrice") val minPrice: AppraisalPrice,
    @SerializedName("maxPrice") val maxPrice: AppraisalPrice,
    @SerializedName("priceRecommended") val priceRecommended: AppraisalPrice,
    @SerializedName("accuracy") val accuracy: AppraisalAccuracy?,
)
