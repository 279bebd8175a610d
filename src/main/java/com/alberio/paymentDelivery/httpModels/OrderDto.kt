/*
 * Order reference attached to an offer, with an optional payment link.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class OrderDto(
    @SerializedName("id") val orderId: String,
    @SerializedName("paymentLink") val paymentLink: String?
)
