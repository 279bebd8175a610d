package com.fenlelia.trust.feedback.input.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenlelia.trust.feedback.input.ui.questions.multiselect.MultiselectQuestionFragment

/**
 * Creates fragments required by the [FeedbackInputPresenter] to display sequential questions to
 * the user and gives the fragments the necessary references to the presenter.
 */
class FeedbackInputQuestionFragmentFactory(
    private val feedbackInputFragmentManager: FragmentManager,
    private val parentPresenter: FeedbackInputPresenter
) {

    private var attachListenerAdded = false

    /**
     * Create a Fragment corresponding to a [QuestionItem] and provide it with the necessary
     * dependencies.
     */
    fun build(inputStepItem: QuestionItem): Fragment {

        // Exhaustive over the sealed QuestionItem, so a new subtype fails compilation here until
        // handled.
        val answerTransmittingFragment = when (inputStepItem) {
            is ScaleQuestionItem -> {
                ScaleQuestionFragment.newInstance(inputStepItem)
            }
            is TextReviewQuestionItem -> {
                CommentQuestionFragment.newInstance(inputStepItem)
            }
            is MultiselectQuestionItem -> MultiselectQuestionFragment.newInstance(
                inputStepItem
            )
        }

        // Answer-forwarding listeners are attached when the fragment is attached.
        if (!attachListenerAdded) feedbackInputFragmentManager.addFragmentOnAttachListener { _: FragmentManager, fragment ->
            if (fragment is ScaleQuestionFragment) {
                fragment.setOnQuestionAnsweredListener {
                    parentPresenter.questionAnswered(it)
                }
            }

            if (fragment is MultiselectQuestionFragment) {
                fragment.setOnQuestionAnsweredListener {
                    parentPresenter.questionAnswered(it)
                }
            }

            if (fragment is CommentQuestionFragment) {
                fragment.onAnswersSubmittedListener = OnAnswersSubmittedListener {
                    parentPresenter.submitAnswers()
                }
                fragment.onDisableNavigationListener = OnDisableNavigationListener {
                    parentPresenter.disableNavigation()
                }
                // The cache copies viewState at attach time, not at build time.
                fragment.commentCache = CommentCache(parentPresenter.viewState)
            }
        }
        attachListenerAdded = true
        return answerTransmittingFragment
    }
}
