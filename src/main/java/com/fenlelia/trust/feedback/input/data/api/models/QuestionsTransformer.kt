/*
 * Converts a QuestionsList response into the ordered list of domain question items. Each API
 * question becomes one item whose questionKey is its position in the list. Multiselect questions
 * carry their options as chips that all start unselected, and every other question type falls back
 * to a scale item. When text review is not disabled and settings are present, one text review item
 * is appended last.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.fenlelia.trust.feedback.input.domain.models.MultiselectQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.QuestionItem
import com.fenlelia.trust.feedback.input.domain.models.ScaleQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.TextReviewQuestionItem

internal fun QuestionsList.toQuestionItems(): List<QuestionItem> {
    val questions = mutableListOf<QuestionItem>()

    // A null questions list yields no question items, though a text review item may still be
    // added.
    this.questions.orEmpty().forEachIndexed { index, question ->
        val item = when (question) {
            is MultiselectQuestion -> MultiselectQuestionItem(
                index = index,
                questionLink = question.selfLink(),
                questionText = question.question,
                hintText = question.questionHelpText,
                skippable = question.skippable,
                feedbackKey = this.feedbackKey,
                chips = question.options.map { option ->
                    MultiselectQuestionItem.MultiselectChip(
                        id = option.id,
                        label = option.title.orEmpty(),
                        isSelected = false
                    )
                },
            )

            else -> ScaleQuestionItem(
                index = index,
                questionLink = question.selfLink(),
                questionText = question.question,
                hintText = question.questionHelpText,
                skippable = question.skippable,
                feedbackKey = this.feedbackKey,
            )
        }
        questions.add(item)
    }

    // A null textReviewConfiguration also passes the first check, so settings with no
    // configuration still add a review that is not mandatory and has no threshold.
    if (textReviewConfiguration != TextReviewConfig.DISABLED && textReviewSettings != null) {
        // questionKey is questions.size so the review takes the next index: three questions get
        // keys 0 to 2 and the review gets 3. The threshold is kept only in the conditional mode.
        questions.add(
            TextReviewQuestionItem(
                index = questions.size,
                title = textReviewSettings.title,
                subtitle = textReviewSettings.subtitle,
                mandatory = textReviewConfiguration == TextReviewConfig.ENABLED_MANDATORY,
                mandatoryThreshold = textReviewSettings.takeIf { textReviewConfiguration == TextReviewConfig.CONDITIONAL_ANY_RATE_BELOW_THRESHOLD }?.threshold
            )
        )
    }

    return questions
}
