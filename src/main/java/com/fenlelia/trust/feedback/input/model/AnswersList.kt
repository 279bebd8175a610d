/*
 * Gson payload that bundles the answers with an optional text review and comment label; Kotlin
 * defaults give an empty list and false isComplete.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class AnswersList(
    @SerializedName("answers")
    var answers: List<Answer> = ArrayList(),
    @SerializedName("textReview")
    var textReview: String? = null,
    @SerializedName("commentQuestionLabelText")
    var commentQuestionLabelText: String? = null,
    @SerializedName("isComplete")
    val isComplete: Boolean = false
)
