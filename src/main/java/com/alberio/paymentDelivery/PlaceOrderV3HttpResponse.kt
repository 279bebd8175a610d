/*
 * Gson-decoded order reply with a private id and a public paymentLink, both null when missing.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

data class PlaceOrderV3HttpResponse(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("paymentLink")
    val paymentLink: String? = null
)
