package com.fenlelia.trust.feedback.input.ui

/**
 * Reports the index of the answered question to the presenter.
 */
internal fun interface OnQuestionAnsweredListener {
    /**
     * Inform the presenter of an answer to a given question.
     */
    fun onQuestionAnswered(index: Int)
}
