/*
 * Pairs the buyer's and the seller's cost breakdowns parsed from an offer's JSON.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class OfferCostsDto(
    @SerializedName("buyer") val buyer: OfferUserCostsDto,
    @SerializedName("seller") val seller: OfferUserCostsDto
)
