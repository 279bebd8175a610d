/*
 * Response to trade creation, holding returned tokens, which may be null.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class CreateTradeResponseModel(
    @SerializedName("tokens")
    val tokens: Tokens?
)
