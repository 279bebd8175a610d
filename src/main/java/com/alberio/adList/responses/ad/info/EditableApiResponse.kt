/*
 * Gson maps keys valor and razon onto two nullable strings here.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class EditableApiResponse(
    @SerializedName("valor") val value: String?,
    @SerializedName("razon") val reason: String?,
)
