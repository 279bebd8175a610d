/*
 * Gson model of an appraisal result: minimum, maximum and recommended prices plus an instant offer
 * id.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Only instantOfferId is readable outside the class.
 */
data class SubmitAppraisalResponseDTO(
    @SerializedName("minPrice")
    private val minPrice: AppraisalPrice,
    @SerializedName("maxPrice")
    private val maxPrice: AppraisalPrice,
    @SerializedName("priceRecommended")
    private val priceRecommended: AppraisalPrice,
    @SerializedName("instantOfferId")
    val instantOfferId: String
)
