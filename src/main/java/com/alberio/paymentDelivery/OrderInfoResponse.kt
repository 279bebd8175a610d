/*
 * Gson-decoded order details, where every field has a default, so keys absent from the JSON leave
 * strings null and price at 0.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

/**
 * Only buyerId, adId, price and sellerLink can be read from outside, while id, sellerId and status
 * stay private.
 */
internal data class OrderInfoResponse(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("buyerId")
    val buyerId: String? = null,
    @SerializedName("sellerId")
    private val sellerId: String? = null,
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("price")
    val price: Float = 0f,
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("sellerLink")
    val sellerLink: String? = null
)
