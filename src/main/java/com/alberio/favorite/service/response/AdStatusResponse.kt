/*
 * Reservation status of one ad, read from the JSON key reserveStatus and linked to its ad by adId.
 */
package com.alberio.favorite.service.response

import com.google.gson.annotations.SerializedName

data class AdStatusResponse (
    @SerializedName("adId")
    private val adId: String,
    @SerializedName("reserveStatus")
    private val status: String
) {

    fun getAdId() = adId

    fun getStatus() = status
}
