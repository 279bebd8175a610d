/*
 * Describes a free-text review question that can be put in Android bundles through Parcelize and
 * read through kotlinx.serialization.
 */
package com.fenlelia.trust.feedback.input.domain.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class TextReviewQuestionItem constructor(
    override val index: Int,
    val title: String?,
    val subtitle: String?,
    val mandatory: Boolean,
    val mandatoryThreshold: Float?
) : QuestionItem(index), Parcelable
