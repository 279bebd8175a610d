/*
 * Auction states that Gson maps from the lower-case JSON strings "open" and "closed".
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

enum class AuctionStatus {
    @SerializedName("open")
    OPEN,

    @SerializedName("closed")
    CLOSED
}
