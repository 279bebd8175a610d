/*
 * Shows a comment question by adding a CommentView to the fragment's root view and binding it to a
 * CommentPresenter. The fragment's public listeners and cache must be assigned before
 * onViewCreated, as the fragment factory's attach listener does, because they are read only there.
 * Presenter callbacks go through the listener properties with safe calls, so a null listener
 * silently drops the event.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fenlelia.trust.feedback.R

/**
 * A [QuestionFragment] presenting the user with the comment UI.
 */
internal class CommentQuestionFragment :
        QuestionFragment<TextReviewQuestionItem>(R.layout.trust_fragment_comment_question) {

    private var commentView: CommentView? = null

    /**
     * Read once in onViewCreated and passed to the presenter, so assigning it later has no effect
     * on an already created view.
     */
    var commentCache: CommentCache? = null

    var onAnswersSubmittedListener: OnAnswersSubmittedListener? = null

    var onDisableNavigationListener: OnDisableNavigationListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated layout root must be a ViewGroup, otherwise this cast throws
        // ClassCastException.
        val commentView = CommentView(requireContext())
            .also { (view as ViewGroup).addView(it) }

        CommentPresenter(
                question = item,
                view = commentView,
                cache = commentCache,
                onSubmittedAnswersCallback = {
                    onAnswersSubmittedListener?.onOnAnswersSubmitted()
                },
                onDisableNavigationCallback = {
                    onDisableNavigationListener?.onDisableNavigation()
                }
        ).also {
            it.refresh(false)
            commentView.setPresenter(it)
        }

        this.commentView = commentView
    }

    companion object {
        /**
         * Stores the item under ITEM_STEP_ITEM_ARG, the key that QuestionFragment.item reads it
         * back from.
         */
        fun newInstance(inputStepItem: TextReviewQuestionItem): CommentQuestionFragment {
            return CommentQuestionFragment()
                    .apply {
                        val bundle = Bundle().apply {
                            putParcelable(ITEM_STEP_ITEM_ARG, inputStepItem)
                        }
                        arguments = bundle
                    }
        }
    }
}
