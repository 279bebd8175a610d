/*
 * Gson request body for making a buyer offer. Its fields are private, so the object is only built
 * and serialized. The shipment method is sent as a plain string, and pickupPointId and coupon may
 * be null.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class MakeBuyerOfferHttpRequest(
    @SerializedName("offerId") private val offerId: String,
    @SerializedName("buyerId") private val buyerId: String,
    @SerializedName("adId") private val adId: String,
    @SerializedName("price") private val price: Float,
    @SerializedName("deliveryAddress") private val deliveryAddress: DeliveryAddressDtoV2,
    @SerializedName("buyerShipmentMethod") private val buyerShipmentMethod: String,
    @SerializedName("pickupPointId") private val pickupPointId: String?,
    @SerializedName("coupon") private val coupon: String?
)
