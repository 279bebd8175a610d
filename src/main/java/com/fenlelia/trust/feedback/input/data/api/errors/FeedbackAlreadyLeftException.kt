package com.fenlelia.trust.feedback.input.data.api.errors

/**
 * Exception used to indicate that the feedback has already been left.
 */
internal class FeedbackAlreadyLeftException : Exception()
