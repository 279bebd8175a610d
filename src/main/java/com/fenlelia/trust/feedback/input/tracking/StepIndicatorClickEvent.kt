package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Track the fact that a step indicator has been clicked.
 */
data class StepIndicatorClickEvent(
    val stepNumber: Int,
    val validStep: Boolean,
    val feedbackKey: String?
) : TrustEvent
