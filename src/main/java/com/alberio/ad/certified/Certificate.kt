package com.alberio.ad.certified

import com.google.gson.annotations.SerializedName

/**
 * One certificate of a certified ad, as listed by the certified detail response.
 */
data class Certificate(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String
)
