/*
 * Gson reads an ad id paired with its reserve status from JSON.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class StatusItem(
    @SerializedName("adId")
    val adId: String,
    @SerializedName("reserveStatus")
    val reserveStatus: ReserveStatus
)
