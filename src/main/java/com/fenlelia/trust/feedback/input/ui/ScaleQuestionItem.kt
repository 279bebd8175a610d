/*
 * Parcelable data for one scale question, passed to ScaleQuestionFragment through its arguments
 * bundle. hintText defaults to null.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScaleQuestionItem(
        override val index: Int,
        val questionLink: String,
        val questionText: String?,
        val hintText: String? = null,
        val skippable: Boolean?,
        val feedbackKey: String?
) : QuestionItem(index), Parcelable
