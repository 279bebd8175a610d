package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Track the fact that a help button in an question item has been clicked.
 */
data class QuestionHelpClickEvent(
    val stepNumber: Int,
    val isOpened: Boolean,
    val feedbackKey: String?
) : TrustEvent
