/*
 * Gson model of the JSON "blocked" object, holding only its type string.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class BlockedDto(
  @field:SerializedName("type")
  val type: String
)
