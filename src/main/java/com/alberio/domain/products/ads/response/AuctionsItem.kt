/*
 * Links an ad id to an auction's closing time, kept as raw text, and to the auction's state.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class AuctionsItem(

    @SerializedName("adId")
    val adId: String,

    @SerializedName("closesAt")
    val closesAt: String,

    @SerializedName("status")
    val status: AuctionStatus
)
