/*
 * Carries a pay-per-ad price as a numeric amount, a currency string and a ready-made display
 * label, each read by Gson from the key of the same name.
 */
package com.alberio.domain.products.purchase.common.response

import com.google.gson.annotations.SerializedName

data class PayPerAdProductPriceDto(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("label")
    val label: String
)
