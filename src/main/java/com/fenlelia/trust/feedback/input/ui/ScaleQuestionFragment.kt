/*
 * Shows one scale question by adding a QuestionView to the fragment's root and giving it a
 * ScaleQuestionPresenter. The rating button configs and the flag for filling ratings below the
 * selected one are read from the shared object locator when the view is created. The presenter's
 * answer callback is forwarded to onQuestionAnsweredListener. The questionView reference is held
 * only from onViewCreated until onDestroyView.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator

internal class ScaleQuestionFragment : QuestionFragment<ScaleQuestionItem>(
        R.layout.trust_fragment_scale_question
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val questionView = QuestionView(context)
        (view as ViewGroup).addView(questionView)
        questionView.setup(ratingButtonConfigs, fillRatings)
        val item = item
        questionView.setPresenter(ScaleQuestionPresenter(item, questionView) {
            // The listener is read when an answer arrives, so a host can set it after the view is
            // created.
            onQuestionAnsweredListener?.onQuestionAnswered(it)
        })
        this.questionView = questionView
    }

    override fun onDestroyView() {
        questionView = null
        super.onDestroyView()
    }

    private val objectLocator: TrustFeedbackInputObjectLocator
        get() = TrustFeedbackInputObjectLocator.instance()

    private val ratingButtonConfigs: Array<RatingButtonConfig>
        get() = objectLocator.inputConfig.ratingButtonConfigs

    private val fillRatings: Boolean
        get() = objectLocator.inputConfig.fillRatingsBelowSelected

    var onQuestionAnsweredListener: OnQuestionAnsweredListener? = null
    private var questionView: QuestionView? = null

    companion object {
        fun newInstance(inputStepItem: ScaleQuestionItem): ScaleQuestionFragment {
            return ScaleQuestionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM_STEP_ITEM_ARG, inputStepItem)
                }

            }
        }
    }
}
