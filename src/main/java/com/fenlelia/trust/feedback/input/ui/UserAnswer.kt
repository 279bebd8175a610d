/*
 * Parcelable base for a user's answer to one question, keyed from 1, which each subclass turns
 * into an Answer using the input config.
 */
package com.fenlelia.trust.feedback.input.ui

import android.os.Parcelable

import androidx.annotation.IntRange

import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputConfig
import com.fenlelia.trust.feedback.input.model.Answer

sealed class UserAnswer(
    @IntRange(from = 1L) open val questionKey: Int,
) : Parcelable {

    abstract fun toAnswer(feedbackInputConfig: TrustFeedbackInputConfig): Answer

}
