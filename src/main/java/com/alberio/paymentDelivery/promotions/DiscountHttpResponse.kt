/*
 * Gson model of a single discount, read from the description and value JSON keys.
 */
package com.alberio.paymentDelivery.promotions

import com.google.gson.annotations.SerializedName

data class DiscountHttpResponse(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("value")
    val value: Float = 0f
)
