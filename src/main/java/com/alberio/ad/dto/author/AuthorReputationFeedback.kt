/*
 * Summarises an author's feedback: a public overall score and received count, with category scores
 * kept private.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorReputationFeedback(
    @SerializedName("categoryScores") private val categoryScores: AuthorCategoryScores?,
    @SerializedName("overallScore") val overallScore: Double,
    @SerializedName("receivedCount") val receivedCount: Int
)
