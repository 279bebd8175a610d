/*
 * Pairs a value with display text, which Gson reads from the JSON keys "value" and "text".
 */
package com.alberio.location.entities

import com.google.gson.annotations.SerializedName

data class Locality(
    @SerializedName("value")
    val value: String,
    @SerializedName("text")
    val text: String
)
