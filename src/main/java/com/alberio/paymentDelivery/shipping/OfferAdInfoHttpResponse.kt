/*
 * Gson model of the ad summary attached to an offer; only id is non-nullable, so title, image and
 * price may be absent.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class OfferAdInfoHttpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("price") val price: Float?
)
