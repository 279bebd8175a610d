/*
 * Gson fills the nullable seller and buyer tokens from JSON keys with the same names.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class Tokens(
    @SerializedName("sellerToken")
    val sellerToken: String?,
    /**
     * buyerToken.
     */
    @SerializedName("buyerToken")
    val buyerToken: String?
)
