/*
 * Gson model of an offer's shipment: an optional id, tracking link, code and pick-up code, plus a
 * private non-null label flag.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class OrderShippingDto(
  @field:SerializedName("id")
  val id: String?,
  @field:SerializedName("trackingLink")
  val trackingLink: String?,
  @field:SerializedName("code")
  val code: String?,
  @field:SerializedName("hasShippingLabel")
  private val hasShippingLabel: Boolean,
  @field:SerializedName("pickUpCode")
  val pickUpCode: String?
)
