/*
 * Question subtype adding nothing; toQuestionItems maps it, like any non-multiselect question, to
 * a scale item.
 */
package com.fenlelia.trust.feedback.input.data.api.models

class ScaleQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?,
    category: String?,
    skippable: Boolean?,
) : Question(key, question, questionHelpText, category, skippable)
