/*
 * Gson model of an offer's order: a private id and an optional payment link.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class OrderDto(
  @field:SerializedName("id")
  private val orderId: String,
  @field:SerializedName("paymentLink")
  val paymentLink: String?
)
