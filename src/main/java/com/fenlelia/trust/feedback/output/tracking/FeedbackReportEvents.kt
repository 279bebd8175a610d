/*
 * Tracking events of the report screen (TrustSendTextView): shown, send tapped, sending failed; for a feedback and
 * for a feedback's reply, each with the reported item's id and owner.
 */
package com.fenlelia.trust.feedback.output.tracking

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.fenlelia.trust.common.core.tracking.TrustEvent

data class FeedbackReportViewEvent(val feedbackId: Int, val ownerSdrn: String?) : TrustEvent

data class FeedbackReportClickEvent(val feedbackId: Int, val ownerSdrn: String?) : TrustEvent

class FeedbackReportErrorEvent(val feedbackId: Int, val ownerSdrn: String?, throwable: Throwable) : TrustErrorEvent(throwable)

data class FeedbackReplyReportViewEvent(val replyId: Int, val ownerSdrn: String?) : TrustEvent

data class FeedbackReplyReportClickEvent(val replyId: Int, val ownerSdrn: String?) : TrustEvent

class FeedbackReplyReportErrorEvent(val replyId: Int, val ownerSdrn: String?, throwable: Throwable) : TrustErrorEvent(throwable)
