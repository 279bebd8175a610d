/*
 * Gson model carrying an expiry twice: raw text and formatted text.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class ExpiresAtApiResponse(
    @SerializedName("raw") val raw: String,
    @SerializedName("formatted") val formatted: String,
)
