/*
 * Models one offer as Gson parses it: party and ad ids, price, direction, status, the optional
 * order and shipment, each side's shipment method, the update time and both sides' costs.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Property status reads JSON key transactionStatus and shipping reads key shipment, so search by
 * JSON key when tracing wire fields.
 */
data class OfferHttpResponse(
    @SerializedName("offerId") val offerId: String,
    @SerializedName("buyerId") val buyerId: String,
    @SerializedName("sellerId") val sellerId: String,
    @SerializedName("adId") val adId: String,
    @SerializedName("price") val price: Float,
    @SerializedName("type") val type: OfferTypeDto,
    @SerializedName("transactionStatus") val status: TransactionStatusDto,
    @SerializedName("order") val order: OrderDto?,
    @SerializedName("shipment") val shipping: OrderShippingDto?,
    @SerializedName("buyerShipmentMethod") val buyerShipmentMethod: String?,
    @SerializedName("sellerShipmentMethod") val sellerShipmentMethod: String?,
    @SerializedName("updatedAt") val updatedAt: Date,
    @SerializedName("costs") val costs: OfferCostsDto
)
