/*
 * Answer subtype for questions the code does not expect; clone casts the inherited clone result
 * back to UnknownAnswer so callers keep the concrete type.
 */
package com.fenlelia.trust.feedback.input.data.api.models

/**
 * Answer to questions that are not expected by the source code.
 */
internal class UnknownAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false
) : Answer(questionLink, questionKey, skipped, confirmed) {
    override fun clone(): UnknownAnswer = super.clone() as UnknownAnswer
}
