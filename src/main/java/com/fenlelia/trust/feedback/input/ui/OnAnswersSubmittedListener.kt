package com.fenlelia.trust.feedback.input.ui

/**
 * Fired by the comment screen when answers are submitted.
 */
internal fun interface OnAnswersSubmittedListener {
    /**
     * Called when the user has submitted the answers.
     */
    fun onOnAnswersSubmitted()
}
