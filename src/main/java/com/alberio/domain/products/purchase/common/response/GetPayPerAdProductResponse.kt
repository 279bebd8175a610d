/*
 * Wraps one pay-per-ad product with an id, which Gson parses from the getPayPerAdProduct reply.
 */
package com.alberio.domain.products.purchase.common.response

import com.google.gson.annotations.SerializedName

data class GetPayPerAdProductResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("product")
    val product: PayPerAdProductDto
)
