/*
 * Gson-mapped pair of seller and buyer token strings, either of which may be null.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class Tokens(
    @SerializedName("sellerToken")
    val sellerToken: String?,
    @SerializedName("buyerToken")
    val buyerToken: String?,
)
