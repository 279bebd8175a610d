package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

/**
 * Track the fact that the user clicked on a "Send feedback" button.
 */
data class SendFeedbackClickEvent(
    val feedbackKey: String?,
    val authorSdrn: String?
) : TrustEvent
