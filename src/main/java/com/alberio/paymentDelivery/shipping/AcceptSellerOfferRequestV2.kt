/*
 * Gson-serialized body with a delivery address and a buyer shipment method, plus a pickup point id
 * and a coupon that may both be null.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class AcceptSellerOfferRequestV2(
    @SerializedName("deliveryAddress")
    private val deliveryAddress: DeliveryAddressDto,
    @SerializedName("buyerShipmentMethod")
    private val buyerShipmentMethod: String,
    @SerializedName("pickupPointId")
    private val pickupPointId: String?,
    @SerializedName("coupon")
    private val coupon: String?
)
