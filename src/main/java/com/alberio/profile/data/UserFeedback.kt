/*
 * Gson model of feedback scores: one overall score, one per category key, plus an optional
 * received count.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class UserFeedback(
    @SerializedName("overallScore")    val overallScore: Float,
    @SerializedName("categoryScores")  val categoryScores: Map<String, Float>,
    @SerializedName("receivedCount")   val receivedCount: Int?,
)
