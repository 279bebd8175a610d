/*
 * Holds one appraisal price, a numeric amount plus its currency string, read by Gson.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.dto

import com.google.gson.annotations.SerializedName

data class AppraisalSimulationPrice(
    @SerializedName("value")
    val value: Float,
    @SerializedName("currency")
    val currency: String
)
