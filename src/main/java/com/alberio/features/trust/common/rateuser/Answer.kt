/*
 * Nests three answer holders: the selected option ids, a free text, and an integer scale rating.
 */
package com.alberio.features.trust.common.rateuser

class Answer {
    data class MultiselectAnswer(
        val selectedOptionsIds: List<String>,
    )

    data class TextAnswer(
        val text: String
    )

    data class ScaleAnswer(
        val rating: Int
    )
}
