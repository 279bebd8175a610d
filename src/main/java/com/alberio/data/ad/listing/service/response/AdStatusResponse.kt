/*
 * Pairs an ad id with the reserve status string from the JSON key reserveStatus.
 */
package com.alberio.data.ad.listing.service.response

import com.google.gson.annotations.SerializedName

data class AdStatusResponse(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("reserveStatus")
    val status: String
)
