/*
 * These are the link relation names looked up in the HAL service root to find each endpoint's URL.
 */
package com.fenlelia.trust.feedback.common.data.api

internal object FeedbackUrls {

    const val CREATE_TRADE = "trades-user"
    const val PARTICIPANTS = "public-received-feedback"
    const val FEEDBACK_QUESTIONS = "open-feedback-on-item"
    const val LEADS = "leads"
    const val REPORT_FEEDBACK = "report-feedback"
    const val REPORT_REPLY = "report-feedback-reply"
    const val REPLY_FEEDBACK = "reply-feedback"
}
