package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.domain.models.Role

/**
 * Track the fact that a question has been displayed for the user.
 */
data class QuestionViewEvent(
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
    val questionCategory: String?
) : TrustEvent
