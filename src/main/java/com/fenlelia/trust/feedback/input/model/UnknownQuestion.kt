/*
 * Question subclass that adds nothing, forwarding all five nullable arguments unchanged to
 * Question.
 */
package com.fenlelia.trust.feedback.input.model

class UnknownQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?,
    category: String?,
    skippable: Boolean?
) : Question(key, question, questionHelpText, category, skippable)
