package com.fenlelia.trust.feedback.input.data.api.errors

/**
 * Exception used to indicate that the feedback has expired.
 */
internal class FeedbackExpiredException : RuntimeException()
