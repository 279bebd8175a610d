package com.fenlelia.trust.feedback.input.config

/**
 * How the feedback input screen hands its end back to the host: the user cancelled, or, once the
 * feedback is sent, pressed the primary or the secondary button of the completed view.
 */
interface FinishCallbacks {
    fun onCancelled()

    fun onCompletedSecondaryButtonClicked()

    fun onCompletedPrimaryButtonClicked()
}
