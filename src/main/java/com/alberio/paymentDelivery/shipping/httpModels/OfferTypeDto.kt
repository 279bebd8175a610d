/*
 * Offer direction as sent by the server; each constant matches the identical JSON string.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

enum class OfferTypeDto {
  @SerializedName("SELLER_TO_BUYER") SELLER_TO_BUYER,
  @SerializedName("BUYER_TO_SELLER") BUYER_TO_SELLER,
}
