package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.domain.models.Role

/**
 * [TrustEvent] to track when a user answer a text question.
 *
 * @param feedbackKey feedback Key to identify the current feedback
 * @param segmentId the segment info's unique identifier
 * @param role the user's role
 * @param authorSdrn the sdrn of the feedback's author
 * @param itemSdrn identifies the item associated to the feedback
 * @param stepNumber number of the current step
 * @param totalSteps total number of steps
 * @param isLastStep whether this is the last step or not
 * @param questionLabel the current question's label
 * @param answer Text answer given by user (deprecated: no answer available anymore)
 */
data class TextQuestionAnswerEvent(
    val feedbackKey: String?,
    val segmentId: String?,
    val role: Role?,
    val authorSdrn: String?,
    val itemSdrn: String?,
    val stepNumber: Int,
    val totalSteps: Int,
    val isLastStep: Boolean,
    val questionLabel: String?,
    @Deprecated(
        "Text answer isn't available anymore because privacy purposes this value always return null"
    )
    val answer: String? = null
) : TrustEvent
