/*
 * Shipment details of an offer, where every text field is nullable while hasShippingLabel is a
 * non-null boolean.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class OrderShippingDto(
    @SerializedName("id") val id: String?,
    @SerializedName("trackingLink") val trackingLink: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("hasShippingLabel") val hasShippingLabel: Boolean,
    @SerializedName("pickUpCode") val pickUpCode: String?
)
