/*
 * Gson model of one offer as the server returns it. It joins the ids, price, direction and status
 * with optional order and shipment data, each party's chosen shipment method and both parties'
 * costs. Some Kotlin names differ from their JSON keys, such as status from "transactionStatus"
 * and shipping from "shipment", so match fields by their SerializedName string.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OfferHttpResponse(
  @field:SerializedName("offerId")
  val offerId: String,
  @field:SerializedName("buyerId")
  val buyerId: String,
  @field:SerializedName("sellerId")
  val sellerId: String,
  @field:SerializedName("adId")
  val adId: String,
  @field:SerializedName("price")
  val price: Float,
  @field:SerializedName("type")
  val type: OfferTypeDto,
  @field:SerializedName("transactionStatus")
  val status: TransactionStatusDto,
  @field:SerializedName("order")
  val order: OrderDto?,
  @field:SerializedName("shipment")
  val shipping: OrderShippingDto?,
  @field:SerializedName("buyerShipmentMethod")
  val buyerShipmentMethod: String?,
  @field:SerializedName("sellerShipmentMethod")
  val sellerShipmentMethod: String?,
  @field:SerializedName("updatedAt")
  val updatedAt: Date,
  @field:SerializedName("costs")
  val costs: OfferCostsDto,
  @field:SerializedName("blocked")
  val blocked: BlockedDto?
)
