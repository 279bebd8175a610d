/*
 * The highlight state of one ad (GET v3/highlighted/{adId}): the user's credit balance, the cost of
 * a highlight, whether it also runs at night and its current frequency.
 */
package com.alberio.renew.data

import com.google.gson.annotations.SerializedName

data class HighlightInfoResponse(
    @SerializedName("balance")
    val balance: Int = 0,
    @SerializedName("cost")
    val cost: Int = 0,
    @SerializedName("night")
    val night: Boolean = false,
    @SerializedName("frequency")
    val frequency: String = "",
)
