/*
 * Base type for an answer to a feedback question, holding the question link, question key, skip
 * flag and confirmed flag. Equality, hashing and a shallow clone cover these four fields, and
 * subclasses extend them.
 */
package com.fenlelia.trust.feedback.input.model

import com.fenlelia.trust.feedback.input.intractructure.models.GsonAnswerAdapter
import com.google.gson.annotations.JsonAdapter

/**
 * Gson reads and writes values declared as Answer, such as the entries of AnswersList.answers,
 * through GsonAnswerAdapter.
 */
@JsonAdapter(GsonAnswerAdapter::class)
sealed class Answer(
    open var questionLink: String? = null,
    open var questionKey: Int = 0,
    open val skipped: Boolean? = null,
    open var confirmed: Boolean = false
) : Cloneable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes stops two different subclasses with the same four base fields
        // from counting as equal.
        if (javaClass != other?.javaClass) return false
        other as Answer
        if (questionLink != other.questionLink) return false
        if (questionKey != other.questionKey) return false
        if (skipped != other.skipped) return false
        return confirmed == other.confirmed
    }

    override fun hashCode(): Int {
        var result = questionLink?.hashCode() ?: 0
        result = 31 * result + questionKey
        result = 31 * result + (skipped?.hashCode() ?: 0)
        result = 31 * result + confirmed.hashCode()
        return result
    }

    /**
     * Object.clone makes a shallow copy, so subclass references such as lists are shared with the
     * original.
     */
    public override fun clone(): Answer = super.clone() as Answer
}
