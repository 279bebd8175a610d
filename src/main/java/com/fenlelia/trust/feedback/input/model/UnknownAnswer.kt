/*
 * Answer subclass that defaults every constructor argument and forwards skipped and confirmed by
 * name.
 */
package com.fenlelia.trust.feedback.input.model

class UnknownAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false
) : Answer(questionLink, questionKey, skipped = skipped, confirmed = confirmed) {

    /**
     * Casting requires super.clone to return an UnknownAnswer instance.
     */
    public override fun clone(): UnknownAnswer = super.clone() as UnknownAnswer
}
