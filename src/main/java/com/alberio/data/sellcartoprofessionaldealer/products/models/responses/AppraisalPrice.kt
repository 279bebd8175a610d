/*
 * Appraisal amount as a Float plus a currency string; only value can be read from outside the
 * class.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class AppraisalPrice(
    @SerializedName("value")
    val value: Float,
    @SerializedName("currency")
    private val currency: String
)
