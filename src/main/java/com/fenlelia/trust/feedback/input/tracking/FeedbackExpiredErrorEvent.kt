/*
 * Tracking event with a nullable feedback key and role, constructible only inside this module.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.feedback.input.domain.models.Role

class FeedbackExpiredErrorEvent internal constructor(val feedbackKey: String?, val role: Role?) :
    TrustEvent
