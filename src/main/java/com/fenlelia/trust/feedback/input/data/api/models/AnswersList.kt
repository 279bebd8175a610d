package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * Api model containing the list of feedback response for a form.
 *
 * @param answers List of answers in the form.
 * @param textReview The feedback comment associated to the form, if one exists.
 * @param commentQuestionLabelText The label of the comment question if any.
 * @param isComplete Indicates if this form has been fully answered.
 */
data class AnswersList constructor(
    @SerializedName("answers")
    var answers: MutableList<Answer> = mutableListOf(),
    @SerializedName("textReview")
    var textReview: String? = null,
    @SerializedName("commentQuestionLabelText")
    var commentQuestionLabelText: String? = null,
    @SerializedName("isComplete")
    val isComplete: Boolean = false
)
