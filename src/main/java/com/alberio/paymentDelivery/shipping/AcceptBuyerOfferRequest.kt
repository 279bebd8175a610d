/*
 * Gson-serialized body pairing a pickup address with a seller shipment method string; neither
 * field may be null.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class AcceptBuyerOfferRequest(
    @SerializedName("pickupAddress")
    private val pickupAddress: DeliveryAddressDtoV2,
    @SerializedName("sellerShipmentMethod")
    private val sellerShipmentMethod: String
)
