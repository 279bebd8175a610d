/*
 * Base class that gives every question fragment typed access to the QuestionItem stored in its
 * arguments.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcelable
import androidx.annotation.LayoutRes

/**
 * Base fragment responsible for displaying a question to the user.
 */
internal open class QuestionFragment<T : QuestionItem>(
    @LayoutRes contentLayoutId: Int
) : ThemedFragment(contentLayoutId) {

    /**
     * Reads the arguments on every access. It throws if the arguments are missing or have no
     * parcelable under the key. The unchecked cast only fails when the value is used as the wrong
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    val item: T get() = checkNotNull(requireArguments().getParcelable<Parcelable>(ITEM_STEP_ITEM_ARG)) as T

    companion object {
        private val TAG: String = QuestionFragment::class.java.simpleName

        val ITEM_STEP_ITEM_ARG: String = "${TAG}_item_step_argument"
    }
}
