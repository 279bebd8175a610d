/*
 * Gson request body for placing an order, carrying the buyer id, ad id and price under matching
 * JSON keys.
 */
package com.alberio.paymentDelivery

import com.google.gson.annotations.SerializedName

internal data class PlaceOrderHttpRequest(
    @SerializedName("buyerId")
    private val buyerId: String,
    @SerializedName("adId")
    private val adId: String,
    @SerializedName("price")
    private val price: Float
)
