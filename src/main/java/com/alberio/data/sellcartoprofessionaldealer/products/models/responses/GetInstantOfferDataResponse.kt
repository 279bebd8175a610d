/*
 * Combines an offer id with its appraisal prices and user details, each mapped from the matching
 * JSON key.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class GetInstantOfferDataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("appraisal")
    val appraisal: GetAppraisalResponseDTO,
    @SerializedName("user")
    val user: GetUserResponseDTO,
)
