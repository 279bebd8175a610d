package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.fenlelia.trust.feedback.input.domain.models.Role

/**
 * Track that an error has occurred while sending a feedback.
 */
class SendFeedbackErrorEvent(
    val feedbackKey: String?,
    val role: Role?,
    throwable: Throwable
) : TrustErrorEvent(throwable)
