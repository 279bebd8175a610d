/*
 * One ad's reserve status, read from the key reserveStatus as raw text.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName

internal data class AdStatusResponse(
    @SerializedName("adId") val adId: String,
    @SerializedName("reserveStatus") val status: String
)
