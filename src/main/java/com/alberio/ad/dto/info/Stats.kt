/*
 * Holds activity counts for an ad, parsed from JSON, each defaulting to 0. Only favorites,
 * listings and shares can be read outside the class.
 */
package com.alberio.ad.dto.info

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
    private val views: Int = 0
)
