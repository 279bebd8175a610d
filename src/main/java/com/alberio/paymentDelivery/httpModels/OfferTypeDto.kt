package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

/**
 * It indicates the direction of the offer.
 * SELLER_TO_BUYER -> The seller has initiated the offer.
 * BUYER_TO_SELLER -> The buyer has initiated the offer.
 */
enum class OfferTypeDto {
    /**
     * The JSON strings match the constant names. They still stay annotated so that renaming a
     * constant does not change what is parsed.
     */
    @SerializedName("SELLER_TO_BUYER")
    SELLER_TO_BUYER,

    @SerializedName("BUYER_TO_SELLER")
    BUYER_TO_SELLER
}
