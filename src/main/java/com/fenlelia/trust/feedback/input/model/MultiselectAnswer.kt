/*
 * Answer subtype that carries the chips chosen for a multiselect question, adding the chip list to
 * the base equality and hashing.
 */
package com.fenlelia.trust.feedback.input.model

/**
 * Answer representation for a Multiselect Question.
 */
class MultiselectAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false,
    var chips: List<MultiselectQuestion.Chip>,
) : Answer(questionLink, questionKey, skipped, confirmed) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MultiselectAnswer

        // Chip does not override equals, so list equality compares chips by identity: separately
        // built chips with the same id never match.
        if (chips != other.chips) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + chips.hashCode()
        return result
    }

    /**
     * The copy shares the same chips list, but since chips is a var the copy can take a new list.
     */
    public override fun clone(): MultiselectAnswer {
        return super.clone() as MultiselectAnswer
    }
}
