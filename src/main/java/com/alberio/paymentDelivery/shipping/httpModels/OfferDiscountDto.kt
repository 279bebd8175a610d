/*
 * Gson model of a cost discount: a float value plus its descriptive text.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class OfferDiscountDto(
  @field:SerializedName("value")
  val value: Float,
  @field:SerializedName("description")
  val description: String
)
