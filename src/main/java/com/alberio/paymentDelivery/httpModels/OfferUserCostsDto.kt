/*
 * Holds one party's offer costs: original and current shipping cost, service fee and total, with
 * only the fee typed non-null.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class OfferUserCostsDto(
    @SerializedName("originalShippingCost") val originalShippingCost: Float?,
    @SerializedName("shippingCost") val shippingCost: Float?,
    @SerializedName("serviceFee") val serviceFees: Float,
    @SerializedName("totalPrice") val totalPrice: Float?
)
