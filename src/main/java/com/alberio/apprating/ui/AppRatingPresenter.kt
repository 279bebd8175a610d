/*
 * Drives the rating dialog as a four-stage state machine in which the current stage decides what
 * each button does. Each transition first updates the UI and then records the new stage. A first
 * negative answer moves to an improvement prompt, and the positive button there opens a feedback
 * form. Submitting the form sends the text through ContactRepository, and only a successful send
 * reaches the thanks screen.
 */
package com.alberio.apprating.ui

import com.alberio.apprating.ContactRepository
import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.appRating.AppRatingDialogFeedback
import com.alberio.tracking.events.appRating.AppRatingDialogRate
import com.alberio.tracking.events.appRating.AppRatingDialogScreen

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class AppRatingPresenter(
    private val navigator: Navigator,
    private val contactRepository: ContactRepository,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<AppRatingUI>() {

    /**
     * Every new presenter starts at the rating question.
     */
    private var currentStage = Stage.ASK_RATE

    override fun onAttach() {
        trackingDispatcher.trackScreen(AppRatingDialogScreen)
    }

    /**
     * Only the first stage moves forward on the negative button. In every later stage the button
     * closes the dialog.
     */
    fun onNegativeButtonClicked() {
        when (currentStage) {
            Stage.ASK_RATE -> showAskImprove()
            else -> view.close()
        }
    }

    fun onPositiveButtonClicked(feedback: String) {
        when (currentStage) {
            Stage.ASK_RATE -> navigateToPlayStore()
            Stage.DISLIKE -> showFeedbackForm()
            Stage.FEEDBACK -> sendFeedback(feedback)
            Stage.THANKS -> view.close()
        }
    }

    private fun navigateToPlayStore() {
        navigator.navigateToAppStoreAppDetail(view)
        trackingDispatcher.trackEvent(AppRatingDialogRate)
        view.close()
    }

    /**
     * The event is tracked before the request is made, so failed attempts are counted too. On
     * error the stage stays FEEDBACK, so another positive tap sends the current text again.
     */
    private fun sendFeedback(feedback: String) {
        trackingDispatcher.trackEvent(AppRatingDialogFeedback)
        contactRepository.sendSuggestion(feedback)
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(
                onError = { throwable -> onSendFeedbackError(throwable) },
                onComplete = { onSendFeedbackSuccess() }
            )
            .addTo(disposablesOnDestroy)
    }

    private fun onSendFeedbackSuccess() {
        view.showThanks()
        currentStage = Stage.THANKS
    }

    private fun onSendFeedbackError(exception: Throwable) {
        view.showError(exception)
    }

    private fun showAskImprove() {
        view.showAskImprove()
        currentStage = Stage.DISLIKE
    }

    private fun showFeedbackForm() {
        view.showFeedbackForm()
        currentStage = Stage.FEEDBACK
    }

    enum class Stage {
        ASK_RATE,
        DISLIKE,
        FEEDBACK,
        THANKS
    }
}
