/*
 * Gson reads a street name and an optional street number from JSON.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

data class Street(
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: String?
)
