/*
 * Body of PUT v3/highlighted/{adId}: the highlight frequency to apply and whether it runs at night.
 */
package com.alberio.renew.data

import com.google.gson.annotations.SerializedName

data class HighlightRequest(
    @SerializedName("night")
    val night: Boolean,
    @SerializedName("frequency")
    val frequency: String,
)
