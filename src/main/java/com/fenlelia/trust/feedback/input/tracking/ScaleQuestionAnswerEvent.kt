package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.feedback.input.domain.models.Role

/**
 * Track the fact that a scale question has been answered by the user.
 */
data class ScaleQuestionAnswerEvent(
    val feedbackKey: String?,
    val segmentId: String?,
    val role: Role?,
    val authorSdrn: String?,
    val itemSdrn: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val isLastStep: Boolean,
    val questionKey: String?,
    val questionText: String?,
    val questionCategory: String?,
    /**
     * The rating selected by the user.
     */
    val rating: Int,
    /**
     * The maximum rating value.
     */
    val maxRating: Int
) : QuestionAnswerEvent
