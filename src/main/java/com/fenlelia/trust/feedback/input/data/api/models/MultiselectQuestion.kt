/*
 * Question whose answer is a choice among chips, read from the options JSON array.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

class MultiselectQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?,
    category: String?,
    skippable: Boolean?,
    @SerializedName("options") val options: List<Chip>
) : Question(key, question, questionHelpText, category, skippable) {

    /**
     * One selectable option with its id, display title and selected flag.
     */
    class Chip(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("selected") val isSelected: Boolean = false
    )
}
