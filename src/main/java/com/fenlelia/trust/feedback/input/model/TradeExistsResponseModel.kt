/*
 * Gson model of a trade-exists reply; tradeExists stays null when the field is absent.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class TradeExistsResponseModel(
    @SerializedName("tradeExists")
    val tradeExists: Boolean?
)
