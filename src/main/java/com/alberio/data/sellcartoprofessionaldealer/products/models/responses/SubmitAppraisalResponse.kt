/*
 * Gson wrapper whose "appraisal" JSON object holds the submitted appraisal result.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class SubmitAppraisalResponse(
    @SerializedName("appraisal")
    val appraisal: SubmitAppraisalResponseDTO
)
