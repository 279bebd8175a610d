/*
 * Maps the sealed data-layer Answer onto public FeedbackAnswer types, and turns null question
 * links and chip titles into empty strings.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer
import com.fenlelia.trust.feedback.input.domain.models.MultiselectQuestionItem

/**
 * Converts an internal Answer to a public FeedbackAnswer.
 */
internal fun Answer.toFeedbackAnswer(): FeedbackAnswer? {
    // The when is exhaustive over the sealed subclasses, and UnknownAnswer maps to null.
    return when (this) {
        is ScaleAnswer -> FeedbackAnswer.ScaleAnswer(questionLink ?: "", rating)
        is MultiselectAnswer -> FeedbackAnswer.MultiOptionsAnswer(
            questionLink ?: "",
            chips.map { chip ->
                MultiselectQuestionItem.MultiselectChip(chip.id, chip.title ?: "", chip.isSelected)
            }
        )
        is UnknownAnswer -> null
    }
}
