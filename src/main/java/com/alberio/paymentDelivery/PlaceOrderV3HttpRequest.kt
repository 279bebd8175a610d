/*
 * Gson order body with the same buyer, ad and price fields as PlaceOrderHttpRequest, plus an
 * address from the shipping package.
 */
package com.alberio.paymentDelivery

import com.alberio.paymentDelivery.shipping.DeliveryAddressDto
import com.google.gson.annotations.SerializedName

/**
 * The property deliveryAddressDto is written under the JSON key deliveryAddress.
 */
internal data class PlaceOrderV3HttpRequest(
    @SerializedName("buyerId")
    private val buyerId: String,
    @SerializedName("adId")
    private val adId: String,
    @SerializedName("price")
    private val price: Float,
    @SerializedName("deliveryAddress")
    private val deliveryAddressDto: DeliveryAddressDto
)
