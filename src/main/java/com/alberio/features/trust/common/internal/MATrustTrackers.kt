/*
 * Maps two trust SDK feedback events to the app's rating screen tracking. Each answered scale
 * question stores the respondent's role and step, then tracks that step. A successful send tracks
 * one step past the last answered one and resets the stored state. Both trackers share isBuyer and
 * lastStepNumber, so the send event relies on answers from the same flow arriving first.
 */
package com.alberio.features.trust.common.internal

import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.common.core.tracking.TrustTracker
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.input.tracking.FeedbackSentSuccessfullyEvent
import com.fenlelia.trust.feedback.input.tracking.ScaleQuestionAnswerEvent
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.rating.RatingScreenEvents

class MATrustTrackers(
    private val trackingDispatcher: TrackingDispatcher,
) {
    fun getAll(): List<TrustTracker<out TrustEvent>> = listOf(
        onFeedbackSentSuccessfullySentTracker,
        onQuestionAnsweredTracker,
    )

    private var isBuyer: Boolean = false
    /**
     * Defaults to 2, so a send with no preceding answer is tracked as step 3; it is also the reset
     * value.
     */
    private var lastStepNumber: Int = 2

    private val onFeedbackSentSuccessfullySentTracker = object :
        TrustTracker<FeedbackSentSuccessfullyEvent>(FeedbackSentSuccessfullyEvent::class.java) {

        override fun track(event: FeedbackSentSuccessfullyEvent) {
            trackingDispatcher.trackScreen(
                RatingScreenEvents.RatingStepScreen(
                    isBuyer = isBuyer,
                    stepNumber = lastStepNumber + 1,
                ),
            )
            // Reset so the next feedback flow starts without the previous role or step.
            isBuyer = false
            lastStepNumber = 2
        }
    }

    private val onQuestionAnsweredTracker = object :
        TrustTracker<ScaleQuestionAnswerEvent>(ScaleQuestionAnswerEvent::class.java) {

        override fun track(event: ScaleQuestionAnswerEvent) {
            // Any role other than BUYER is tracked as not a buyer.
            isBuyer = event.role == Role.BUYER
            // If the last answered step is 4, the following send is tracked as step 5.
            lastStepNumber = event.stepNumber
            trackingDispatcher.trackScreen(
                RatingScreenEvents.RatingStepScreen(
                    isBuyer = isBuyer,
                    stepNumber = event.stepNumber,
                ),
            )
        }
    }
}
