package com.fenlelia.trust.feedback.input.model

/**
 * Single selection question.
 *
 * Extends [Question].
 */
class ScaleQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?, category: String?,
    skippable: Boolean?
) :
    Question(key, question, questionHelpText, category, skippable)
