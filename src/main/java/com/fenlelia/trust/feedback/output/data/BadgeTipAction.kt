/*
 * Gson model of a tip action; both text and link may be null.
 */
package com.fenlelia.trust.feedback.output.data

import com.google.gson.annotations.SerializedName

data class BadgeTipAction(
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?
)
