package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Multi-select question comprising of a [key, question, options]
 * @param key index of the question
 * @param question question string
 * @param questionHelpText help text to be displayed wih question
 * @param category category representation of question
 * @param skippable mark question as skippable/ not required to be answered
 * @property options options for chip selection
 */
class MultiselectQuestion(
    key: Int?,
    question: String?,
    questionHelpText: String?,
    category: String?,
    skippable: Boolean?,
    @field:SerializedName("options") val options: List<Chip>
) : Question(key, question, questionHelpText, category, skippable) {

    /**
     * A Multi-select selection option.
     * @param id the unique id for the option.
     * @param title the textual description of the chip.
     * @param isSelected true if option is marked as selected, else false
     */
    open class Chip(
        @field:SerializedName("id") val id: String,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("selected") val isSelected: Boolean = false
    )
}
