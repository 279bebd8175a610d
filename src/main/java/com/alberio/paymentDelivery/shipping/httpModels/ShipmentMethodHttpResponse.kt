/*
 * Gson model of one selectable shipment method, with its current and original price, image URL and
 * availability flag.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

/**
 * Every field is declared non-null, and the compatibleShipmentMethods list is private, so only
 * this class can read it.
 */
data class ShipmentMethodHttpResponse(
  @field:SerializedName("id")
  val id: String,
  @field:SerializedName("name")
  val name: String,
  @field:SerializedName("type")
  val type: String,
  @field:SerializedName("price")
  val price: Float,
  @field:SerializedName("originalPrice")
  val originalPrice: Float,
  @field:SerializedName("imageUrl")
  val imageUrl: String,
  @field:SerializedName("compatibleShipmentMethods")
  private val compatibleShipmentMethods: List<String>,
  @field:SerializedName("isAvailable")
  val isAvailable: Boolean
)
