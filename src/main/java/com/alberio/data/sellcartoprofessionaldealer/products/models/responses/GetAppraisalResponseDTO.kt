/*
 * Maps an appraisal from JSON with minimum, maximum and recommended prices, each an AppraisalPrice
 * and typed non-null.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class GetAppraisalResponseDTO(
    @SerializedName("minPrice")
    val minPrice: AppraisalPrice,
    @SerializedName("maxPrice")
    val maxPrice: AppraisalPrice,
    @SerializedName("priceRecommended")
    val priceRecommended: AppraisalPrice,
)
