/*
 * Holds one public feedback entry as Gson reads it from JSON. Each property takes its value from
 * the key named in its SerializedName annotation, so renaming a Kotlin property does not change
 * which JSON key it reads.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.feedback.input.model.MultiselectQuestion
import com.fenlelia.trust.feedback.output.shared.model.Reply
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field is nullable, so a JSON key that is missing leaves that field null instead of failing
 * the parse. The JSON key score is read into normalizedScore.
 */
data class PublicFeedback(
    @SerializedName("tradeId")
    val tradeId: Int? = null,

    @SerializedName("feedbackId")
    val feedbackId: Int? = null,

    @SerializedName("ownerId")
    val ownerId: String? = null,

    @SerializedName("currentUserReportStatus")
    val currentUserReportStatus: CurrentUserReportStatus? = null,

    @SerializedName("allowFeedbackReply")
    val allowFeedbackReply: AllowFeedbackReply? = null,

    @SerializedName("textReview")
    val textReview: String? = null,

    @SerializedName("score")
    val normalizedScore: Float? = null,

    @SerializedName("givenAt")
    val givenAt: Date? = null,

    @SerializedName("reply")
    val reply: Reply? = null,

    @SerializedName("badges")
    val badges: List<Badge>? = null,

    @SerializedName("options")
    val options: List<MultiselectQuestion.Chip>? = null
)
