/*
 * Answer to a multiselect question, carrying the chosen chips and comparing on them as well as on
 * the shared Answer fields.
 */
package com.fenlelia.trust.feedback.input.data.api.models

class MultiselectAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false,
    var chips: List<MultiselectQuestion.Chip>
) : Answer(questionLink, questionKey, skipped, confirmed) {

    public override fun clone(): MultiselectAnswer = super.clone() as MultiselectAnswer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring an exact class match keeps equality symmetric between different Answer
        // subtypes.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MultiselectAnswer

        if (chips != other.chips) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the chips hash into the base hash with 31, so equal answers hash alike.
        result = 31 * result + chips.hashCode()
        return result
    }
}
