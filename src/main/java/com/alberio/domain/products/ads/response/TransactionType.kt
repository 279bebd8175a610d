/*
 * Gson turns the JSON strings "offer" and "demand" into these transaction kinds.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

enum class TransactionType {
    @SerializedName("offer")
    OFFER,

    @SerializedName("demand")
    DEMAND
}
