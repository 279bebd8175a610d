/*
 * Answer to a scale question, holding either a raw rating against its maximum or an already scaled
 * value. Equality and hashing cover only the three rating fields, not the inherited answer fields.
 */
package com.fenlelia.trust.feedback.input.data.api.models

class ScaleAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false,
    var rating: Int = 0,
    var maxRating: Int = 0,
    val scaleRating: Float? = null,
) : Answer(questionLink, questionKey, skipped, confirmed) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ScaleAnswer
        if (rating != that.rating) return false
        if (maxRating != that.maxRating) return false
        return scaleRating == that.scaleRating
    }

    /**
     * Prefers scaleRating; otherwise divides, so 3 of 5 gives 0.6. A maxRating of 0 yields NaN or
     * infinity rather than an exception.
     */
    fun scaledRating(): Float =
        scaleRating ?: (rating.toFloat() / maxRating)

    override fun hashCode(): Int {
        var result = rating
        result = 31 * result + maxRating
        result = 31 * result + (scaleRating?.hashCode() ?: 0)
        return result
    }

    override fun clone(): ScaleAnswer = super.clone() as ScaleAnswer
}
