/*
 * Carries an appraisal simulation's minimum, maximum and recommended prices, each an amount with
 * currency, plus its accuracy level.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.dto

import com.google.gson.annotations.SerializedName

data class GetAppraisalSimulationDTO(
    @SerializedName("minPrice")
    val minPrice: AppraisalSimulationPrice,
    @SerializedName("maxPrice")
    val maxPrice: AppraisalSimulationPrice,
    @SerializedName("priceRecommended")
    val priceRecommended: AppraisalSimulationPrice,
    @SerializedName("accuracy")
    val accuracy: AppraisalAccuracy?
)
