/*
 * Response to creating a trade, holding a nullable Tokens object read from the tokens key.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class CreateTradeResponseModel(
    @SerializedName("tokens") val tokens: Tokens?
)
