/*
 * Defines the sealed base for answers, which Gson reads through GsonAnswerAdapter. equals and
 * hashCode use the same four base fields, so answers that are equal also hash alike. clone gives a
 * field copy.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.JsonAdapter

/**
 * Holds polymorphic data about an answer.
 *
 * Polymorphism is managed by Gson.
 *
 * @see MultiselectAnswer
 * @see ScaleAnswer
 */
@JsonAdapter(GsonAnswerAdapter::class)
sealed class Answer(
    var questionLink: String? = null,
    var questionKey: Int = 0,
    val skipped: Boolean? = null,
    var confirmed: Boolean = false
) : Cloneable {

    /**
     * Two Answers are equal if they are of the same class and all their parameters are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of the exact same runtime class can be equal, so a ScaleAnswer never
        // equals a MultiselectAnswer.
        if (javaClass != other?.javaClass) return false

        other as Answer

        if (questionLink != other.questionLink) return false
        if (questionKey != other.questionKey) return false
        if (skipped != other.skipped) return false
        if (confirmed != other.confirmed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = questionLink?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field, and null fields add 0; a null link
        // with key 2 gives 31*0+2 = 2.
        result = 31 * result + questionKey
        result = 31 * result + (skipped?.hashCode() ?: 0)
        result = 31 * result + confirmed.hashCode()
        return result
    }

    /**
     * Object.clone copies fields shallowly, and the cast holds because Answer implements
     * Cloneable.
     */
    public override fun clone() = super.clone() as Answer
}
