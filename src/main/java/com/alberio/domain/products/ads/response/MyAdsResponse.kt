/*
 * Response body grouping the ad ids, given as one string, the ads themselves, and nullable lists
 * of auctions and reservation statuses.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class MyAdsResponse(

    @SerializedName("adIds")
    val adIds: String,

    @SerializedName("ads")
    val ads: Ads,

    @SerializedName("auctions")
    val auctions: List<AuctionsItem>?,

    @SerializedName("reservedStatus")
    val reservedStatus: List<StatusItem>?
)
