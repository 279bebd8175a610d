/*
 * Gson maps the JSON keys "valor" and "razon" onto a nullable value and reason.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class Editable(
    @SerializedName("valor") private val value: String?,
    @SerializedName("razon") val reason: String?
)
