/*
 * Gson-mapped response for one feedback form: the questions to ask, how the free-text review step
 * is configured, and context about the trade, item and author. toQuestionItems turns it into the
 * ordered list of domain items.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.fenlelia.trust.common.core.data.api.hal.HalModel
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.google.gson.annotations.SerializedName

/**
 * textReviewConfiguration and textReviewSettings together decide whether a review step follows the
 * questions; settings alone are not enough.
 */
data class QuestionsList(
    @SerializedName("key")
    val feedbackKey: String?,
    @SerializedName("item")
    val item: ItemDetails? = null,
    @SerializedName("textReviewConfiguration")
    val textReviewConfiguration: TextReviewConfig?,
    @SerializedName("textReviewSettings")
    val textReviewSettings: TextReviewSettings?,
    @SerializedName("questions")
    val questions: MutableList<Question>?,
    @SerializedName("answers")
    val answers: List<Answer>? = null,
    @SerializedName("trade")
    val trade: Trade? = null,
    @SerializedName("author")
    val authorUser: AuthorUser? = null,
    @SerializedName("tradeRole")
    val tradeRole: Role? = null,
    @SerializedName("segmentExternalId")
    val segmentId: String? = null,
    @SerializedName("featureToggles")
    val featureToggles: FeatureToggles? = null,
) : HalModel()
