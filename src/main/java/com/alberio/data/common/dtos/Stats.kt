/*
 * Gson reads these counters from same-named JSON keys, and each defaults to zero. Only favorites,
 * listings and shares are public for other code to read.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Stats(
    @SerializedName("autoRenewals")
    private val autoRenewals: Int = 0,
    @SerializedName("emailsSent")
    private val emailsSent: Int = 0,
    @SerializedName("favorites")
    val favorites: Int = 0,
    @SerializedName("listings")
    val listings: Int = 0,
    @SerializedName("phoneViews")
    private val phoneViews: Int = 0,
    @SerializedName("shares")
    val shares: Int = 0,
    @SerializedName("views")
    private val views: Int = 0,
)
