/*
 * Gson model of one party's charges in an offer. Only serviceFees, read from the "serviceFee" key,
 * is non-null; the shipping costs, discount and total may be absent.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class OfferUserCostsDto(
  @field:SerializedName("originalShippingCost")
  val originalShippingCost: Float?,
  @field:SerializedName("shippingCost")
  val shippingCost: Float?,
  @field:SerializedName("serviceFee")
  val serviceFees: Float,
  @field:SerializedName("discount")
  val discount: OfferDiscountDto?,
  @field:SerializedName("totalPrice")
  val totalPrice: Float?
)
