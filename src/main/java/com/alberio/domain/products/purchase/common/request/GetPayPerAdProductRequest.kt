/*
 * Gson writes the token and ad id under the JSON keys fixed by SerializedName, even if the fields
 * are renamed.
 */
package com.alberio.domain.products.purchase.common.request

import com.google.gson.annotations.SerializedName

data class GetPayPerAdProductRequest(
    @SerializedName("token")
    private val token: String,
    @SerializedName("adId")
    private val adId: String
)
