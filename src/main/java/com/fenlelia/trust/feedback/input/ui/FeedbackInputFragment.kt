package com.fenlelia.trust.feedback.input.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenlelia.trust.feedback.input.R
import com.fenlelia.trust.feedback.input.config.FinishCallbacks
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackAlreadyLeftException
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackExpiredException
import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer
import com.fenlelia.trust.feedback.input.domain.models.FeedbackQuestions
import com.fenlelia.trust.feedback.input.domain.models.MultiselectQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.ScaleQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.TextReviewQuestionItem
import kotlinx.coroutines.launch

/**
 * The feedback input screen for one rating token: it loads the token's questions through the
 * feedback input SDK (TrustSDK.initializeFeedbackInput must have run), shows them on one page,
 * saves and sends the answers, then shows the completed view. Its root view is a FrameLayout.
 */
class FeedbackInputFragment : Fragment() {

    private var finishCallbacks: FinishCallbacks? = null
    private var completed = false
    private val answerReaders = mutableListOf<() -> FeedbackAnswer?>()

    private val token: String get() = requireArguments().getString(ARG_TOKEN).orEmpty()
    private val inputConfig get() = TrustFeedbackInputObjectLocator.instance().inputConfig

    fun setFinishCallbacks(finishCallbacks: FinishCallbacks) {
        this.finishCallbacks = finishCallbacks
    }

    /**
     * Back ends the screen through the callbacks (as cancelled, or as the primary button once the
     * feedback is sent); false when no callbacks were given, so the host decides.
     */
    fun handleBackButtonPress(): Boolean {
        val callbacks = finishCallbacks ?: return false
        if (completed) callbacks.onCompletedPrimaryButtonClicked() else callbacks.onCancelled()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadQuestions()
    }

    private fun loadQuestions() {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { inputConfig.feedbackQuestionsUseCase()(token) }
                .onSuccess(::showQuestions)
                .onFailure(::showError)
        }
    }

    private fun showQuestions(feedback: FeedbackQuestions) {
        answerReaders.clear()
        show { page ->
            feedback.questions.sortedBy { it.index }.forEach { question ->
                when (question) {
                    is ScaleQuestionItem -> {
                        page.addText(question.questionText)
                        val given = feedback.answers.filterIsInstance<FeedbackAnswer.ScaleAnswer>()
                            .firstOrNull { it.questionLink == question.questionLink }
                        val bar = RatingBar(page.context).apply {
                            numStars = inputConfig.scalePoints
                            stepSize = 1f
                            rating = given?.rating?.toFloat() ?: 0f
                        }
                        page.addView(bar, wrap())
                        answerReaders += {
                            bar.rating.toInt().takeIf { it > 0 }
                                ?.let { FeedbackAnswer.ScaleAnswer(question.questionLink, it) }
                        }
                    }

                    is MultiselectQuestionItem -> {
                        page.addText(question.questionText)
                        val boxes = question.chips.map { chip ->
                            CheckBox(page.context).apply {
                                text = chip.label
                                isChecked = chip.isSelected
                                page.addView(this)
                            } to chip
                        }
                        answerReaders += {
                            FeedbackAnswer.MultiOptionsAnswer(
                                question.questionLink,
                                boxes.filter { it.first.isChecked }.map { it.second.copy(isSelected = true) }
                            )
                        }
                    }

                    is TextReviewQuestionItem -> {
                        page.addText(question.title)
                        val input = EditText(page.context).apply { hint = question.subtitle }
                        page.addView(input)
                        answerReaders += {
                            input.text.toString().takeIf { it.isNotBlank() }?.let { FeedbackAnswer.TextAnswer(it) }
                        }
                    }
                }
            }
            page.addButton(R.string.trust_text_review_submit_button) { submit(feedback.autosaveEnabled) }
        }
    }

    private fun submit(autosaveEnabled: Boolean) {
        val answers = answerReaders.mapNotNull { it() }
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val submitFeedback = inputConfig.submitFeedbackUseCase(token)
                answers.forEach { submitFeedback.saveAnswer(it, autosaveEnabled) }
                submitFeedback.sendFeedback()
            }
                .onSuccess { showCompleted() }
                .onFailure(::showError)
        }
    }

    private fun showCompleted() {
        completed = true
        show { page ->
            page.addText(getString(R.string.trust_rating_submitted_title))
            page.addText(getString(R.string.trust_rating_submitted_description))
            page.addButton(R.string.trust_rating_submitted_close_button) {
                finishCallbacks?.onCompletedPrimaryButtonClicked()
            }
            page.addButton(R.string.trust_rating_submitted_secondary_close_button) {
                finishCallbacks?.onCompletedSecondaryButtonClicked()
            }
        }
    }

    private fun showError(error: Throwable) {
        show { page ->
            page.addText(
                getString(
                    when (error) {
                        is FeedbackExpiredException -> R.string.trust_rating_expired
                        is FeedbackAlreadyLeftException -> R.string.trust_rating_already_submitted
                        else -> R.string.trust_rating_unknown_error
                    }
                )
            )
            page.addButton(R.string.trust_rating_retry_button) { loadQuestions() }
        }
    }

    companion object {
        private const val ARG_TOKEN = "arg_token"

        fun newInstance(token: String): FeedbackInputFragment = FeedbackInputFragment().apply {
            arguments = Bundle().apply { putString(ARG_TOKEN, token) }
        }
    }
}

/** Shows one page of the screens of this package: a vertical list that [fill] adds the views to, in a scroll view. */
internal fun Fragment.show(fill: (LinearLayout) -> Unit) {
    val root = view as? FrameLayout ?: return
    val page = LinearLayout(root.context).apply { orientation = LinearLayout.VERTICAL }
    fill(page)
    root.removeAllViews()
    root.addView(ScrollView(root.context).apply { addView(page) })
}

internal fun wrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

internal fun LinearLayout.addText(text: String?) {
    if (!text.isNullOrEmpty()) addView(TextView(context).apply { this.text = text })
}

internal fun LinearLayout.addButton(@StringRes label: Int, onClick: () -> Unit) {
    addView(Button(context).apply {
        setText(label)
        setOnClickListener { onClick() }
    })
}
