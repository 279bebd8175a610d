/*
 * Pairs a pay-per-ad product id with its price, and Gson fills both fields from matching JSON
 * keys.
 */
package com.alberio.domain.products.purchase.common.response

import com.google.gson.annotations.SerializedName

data class PayPerAdProductDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("price")
    val price: PayPerAdProductPriceDto
)
