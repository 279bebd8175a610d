/*
 * Gson model for one badge entry; every field is nullable, so absent JSON keys stay null.
 */
package com.fenlelia.trust.feedback.output.data

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("id") val id: String?,
    @SerializedName("amount") val amount: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("tip") val tip: BadgeTip?
)
