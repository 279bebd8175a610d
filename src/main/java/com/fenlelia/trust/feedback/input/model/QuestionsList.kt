package com.fenlelia.trust.feedback.input.model

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.google.gson.annotations.SerializedName

/**
 * Holds information relating to questions and an answered feedback if available.
 */
data class QuestionsList(
    /**
     * Feedback reference.
     */
    @SerializedName("key")
    val feedbackKey: String?,
    /**
     * Item details.
     */
    @SerializedName("item")
    val item: ItemDetails?,
    /**
     * Text review configuration defined for the on going study.
     */
    @SerializedName("textReviewConfiguration")
    val textReviewConfiguration: TextReviewConfig?,
    /**
     * Text review settings for writing a review when text review is set to false.
     */
    @SerializedName("textReviewSettings")
    val textReviewSettings: TextReviewSettings?,
    /**
     * List of questions.
     */
    @SerializedName("questions")
    val questions: List<Question>?,
    /**
     * List of answers if feedback already answered.
     */
    @SerializedName("answers")
    val answers: List<Answer>?,
    /**
     * Trade information related to the ongoing study.
     */
    @SerializedName("trade")
    val trade: Trade?,
    /**
     * Other person information who participated in the trade.
     */
    @SerializedName("author")
    val authorUser: AuthorUser?,
    /**
     * Role of user submitting the feedback.
     */
    @SerializedName("tradeRole")
    val tradeRole: Role?,
    /**
     * Related segment external Identifier.
     */
    @SerializedName("segmentExternalId")
    val segmentId: String?,
    /**
     * Features toggled for the segment.
     */
    @SerializedName("featureToggles")
    val featureToggles: FeatureToggles?
) : HalModel()
