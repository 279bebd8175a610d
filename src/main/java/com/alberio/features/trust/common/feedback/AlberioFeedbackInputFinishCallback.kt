/*
 * Routes the feedback flow's finish events: cancelling and the completed primary button both call
 * afterNavigator, while the secondary button does nothing.
 */
package com.alberio.features.trust.common.feedback

import com.fenlelia.trust.feedback.input.config.FinishCallbacks

class AlberioFeedbackInputFinishCallback(
    private val afterNavigator: () -> Unit
) : FinishCallbacks {
    override fun onCancelled() {
        afterNavigator()
    }

    override fun onCompletedSecondaryButtonClicked() {
        //noop
    }

    override fun onCompletedPrimaryButtonClicked() {
        afterNavigator()
    }
}
