package com.fenlelia.trust.feedback.input.data.api.models

/**
 * Question fetched from a server, but that can not be mapped to the list of known questions.
 */
internal class UnknownQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?,
    category: String?,
    skippable: Boolean?
) : Question(
    key,
    question,
    questionHelpText,
    category,
    skippable
)
