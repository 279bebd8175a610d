package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.feedback.input.config.HintType
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.model.ScaleAnswer
import com.fenlelia.trust.feedback.input.storage.AnswersListStorage
import com.fenlelia.trust.feedback.input.tracking.QuestionHelpClickEvent

/**
 * A class responsible for handling the logic of a scale question.
 */
internal class ScaleQuestionPresenter(
    private val item: ScaleQuestionItem,
    private val view: View,
    private val onQuestionRatedOrSkipped: (Int) -> Unit
) {

    /**
     * Read through getters on every access, so each call sees the locator's current config rather
     * than a value captured at construction.
     */
    private val objectLocator get() = TrustFeedbackInputObjectLocator.instance()
    private val answersListStorage: AnswersListStorage get() = objectLocator.inputConfig.answersListStorage
    private val hintType get() = objectLocator.inputConfig.hintType
    private val scalePoints get() = objectLocator.inputConfig.scalePoints
    private val trackingManager: TrustTrackingManager get() = objectLocator.config.trackingManager
    private val isAnswerAutoConfirmed get() = objectLocator.inputConfig.submitButtonEnabled

    init {
        view.showQuestion(item.questionText)
        // A previously stored answer is restored only when it is a ScaleAnswer that is not marked
        // skipped; a skipped or missing answer leaves the rating empty and the submit button
        // untouched.
        with(answersListStorage.getAnswer(item.questionLink)) {
            if (this is ScaleAnswer && skipped != true) {
                view.showRating(rating)
                view.enableSubmitButton()
            }
        }
        // Blank or null hint text shows no hint at all; any hint type other than SUBHEADER falls
        // back to the drawer.
        item.hintText?.takeIf(String::isNotBlank)?.let { hintText ->
            if (hintType == HintType.SUBHEADER) {
                view.showSubHeaderHint(hintText)
            } else {
                view.showDrawerHint(hintText)
            }
        }
        // we want to show the skip and confirm button only if the question is skippable or
        // in case the `isAnswerAutoConfirmed` is true
        if (item.skippable == true) view.showSkipButton()
        if (isAnswerAutoConfirmed) view.showSubmitButton()
    }

    interface View {
        fun showQuestion(question: String?)
        fun showSubHeaderHint(hint: String)
        fun showDrawerHint(hint: String)
        fun showRating(rating: Int)
        fun showSkipButton()
        fun clearRating()
        fun showSubmitButton()
        fun enableSubmitButton()
        fun disableSubmitButton()
    }

    /**
     * Called when the hint drawer is toggled.
     *
     * @param open `true` if the drawer is opened, `false` otherwise.
     */
    fun onHintDrawerToggled(open: Boolean) =
            trackingManager.track(QuestionHelpClickEvent(item.index, open, item.feedbackKey))

    /**
     * Rates the question in the case the submit button is enabled means that the answer is NOT autoconfirmed.
     * In other case the question is automatically submitted.
     *
     * @param rating The rating of the question.
     */
    fun rateQuestion(rating: Int) {
        // Stores the answer before deciding on confirmation, so the storage already holds the
        // rating when confirmAnswer runs.
        val answer = ScaleAnswer(
            questionLink = item.questionLink,
            rating = rating,
            scalePoints = scalePoints
        )
        answersListStorage.putAnswer(answer)
        // With the submit button shown, rating only enables it and the user confirms later;
        // without it, the rating is confirmed at once.
        if (isAnswerAutoConfirmed) {
            view.enableSubmitButton()
        } else {
            confirmAnswer()
        }
    }

    /**
     * Skips the current question. This will register a skipped answer for the question.
     */
    fun skipQuestion() {
        // A skipped answer carries no rating and replaces any rating stored earlier for this
        // question.
        val answer = ScaleAnswer(
            questionLink = item.questionLink,
            scalePoints = scalePoints,
            skipped = true,
            skippable = true
        )
        answersListStorage.putAnswer(answer)
        // The callback fires on skip without calling confirmAnswer on the storage.
        onQuestionRatedOrSkipped(item.index)
        view.clearRating()
        // Disabled only when the submit button exists, since a skip leaves nothing to submit.
        if (isAnswerAutoConfirmed) {
            view.disableSubmitButton()
        }
    }

    fun submitAnswer() = confirmAnswer()

    /**
     * Confirms the active user answer.
     */
    private fun confirmAnswer() {
        // Confirmation comes before the callback so listeners reacting to the index see the answer
        // already confirmed.
        answersListStorage.confirmAnswer(item.questionLink)
        onQuestionRatedOrSkipped(item.index)
    }

}
