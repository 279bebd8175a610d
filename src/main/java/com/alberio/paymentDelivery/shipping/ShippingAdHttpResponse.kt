/*
 * Ad details returned by getAd in ShippingService. Title, image and price may be null, while
 * sellerId, isShippable and packageWeight are required. packageWeight is a String, not a number.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class ShippingAdHttpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("sellerId") val sellerId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("price") val price: Float?,
    @SerializedName("isShippable") val isShippable: Boolean,
    @SerializedName("packageWeight") val packageWeight: String,
)
