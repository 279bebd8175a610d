/*
 * The kinds of answer given in a feedback, each carrying questionLink. TextAnswer always supplies
 * an empty link, while the others default to no chips or a rating of 0.
 */
package com.fenlelia.trust.feedback.input.domain.models

sealed class FeedbackAnswer(
    open val questionLink: String,
) {

    data class MultiOptionsAnswer(
        override val questionLink: String,
        val chips: List<MultiselectQuestionItem.MultiselectChip> = emptyList()
    ) : FeedbackAnswer(questionLink)


    data class ScaleAnswer(
        override val questionLink: String,
        val rating: Int = 0
    ) : FeedbackAnswer(questionLink)

    data class TextAnswer(
        val text: String
    ) : FeedbackAnswer("")
}
