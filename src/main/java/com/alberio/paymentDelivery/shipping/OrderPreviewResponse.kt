/*
 * Gson model of the price breakdown returned by getOrderPreview in ShippingService. Every amount
 * is a Float, and only the sponsor block may be null.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class OrderPreviewResponse(
    @SerializedName("price") val price: Float,
    @SerializedName("shippingCost") val shippingCost: Float,
    @SerializedName("originalShippingCost") val originalShippingCost: Float,
    @SerializedName("serviceFees") val serviceFees: Float,
    @SerializedName("totalPrice") val totalPrice: Float,
    @SerializedName("sponsor") val sponsor: SponsorDto?
)
