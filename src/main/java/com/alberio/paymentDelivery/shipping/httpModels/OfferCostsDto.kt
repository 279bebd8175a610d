/*
 * Gson model pairing the buyer's and the seller's cost breakdowns, each an OfferUserCostsDto.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class OfferCostsDto(
  @field:SerializedName("buyer")
  val buyer: OfferUserCostsDto,
  @field:SerializedName("seller")
  val seller: OfferUserCostsDto
)
