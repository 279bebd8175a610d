/*
 * Gson model of one public feedback entry, bundling review text, score, reply, badges and selected
 * options. Every field defaults to null, so an instance can be built with no arguments.
 */
package com.fenlelia.trust.feedback.output.data

import com.fenlelia.trust.feedback.input.data.api.models.MultiselectQuestion
import com.fenlelia.trust.feedback.output.data.api.model.Reply
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PublicFeedback(
    @SerializedName("tradeId") val tradeId: Int? = null,
    @SerializedName("feedbackId") val feedbackId: Int? = null,
    @SerializedName("ownerId") val ownerId: String? = null,
    @SerializedName("currentUserReportStatus") val currentUserReportStatus: CurrentUserReportStatus? = null,
    @SerializedName("textReview") val textReview: String? = null,
    @SerializedName("score") val normalizedScore: Float? = null,
    @SerializedName("givenAt") val givenAt: Date? = null,
    @SerializedName("reply") val reply: Reply? = null,
    @SerializedName("badges") val badges: List<Badge>? = null,
    @SerializedName("options") val options: List<MultiselectQuestion.Chip>? = null
)
