package com.fenlelia.trust.feedback.input.model

/**
 * Answer class representing the single type questions.
 *
 * Extends [Answer].
 *
 * @see Answer.clone
 */
class ScaleAnswer(
    questionLink: String? = null,
    questionKey: Int = 0,
    skipped: Boolean? = null,
    confirmed: Boolean = false,
    /**
     * User rating.
     */
    var rating: Int = 0,
    /**
     * Maximum rating.
     */
    var maxRating: Int = 0,
    /**
     * Scaled rating or null.
     */
    val scaleRating: Float? = null
) :
    Answer(questionLink, questionKey, skipped, confirmed) {

    /**
     * Equality compares only rating, maxRating and scaleRating; questionLink, questionKey, skipped
     * and confirmed are ignored, so answers to different questions can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ScaleAnswer

        if (rating != other.rating) return false
        if (maxRating != other.maxRating) return false
        if (scaleRating != other.scaleRating) return false

        return true
    }

    /**
     * Uses the same three fields as equals so equal answers share a hash; for example rating 3,
     * maxRating 5, no scaleRating gives (31*3+5)*31 = 3038.
     */
    override fun hashCode(): Int {
        var result = rating
        result = 31 * result + maxRating
        result = 31 * result + (scaleRating?.hashCode() ?: 0)
        return result
    }


    /**
     * Returns the scaled rating or the rating normalized.
     *
     * @return rating/maxRating or user given scaledRating.
     */
    fun scaledRating(): Float {
        // A given scaleRating wins; otherwise rating 3 of 5 gives 0.6, and maxRating 0 gives NaN
        // or Infinity rather than throwing.
        return scaleRating ?: (rating.toFloat() / maxRating)
    }

    /**
     * Clones the answer.
     *
     * @return the cloned object.
     */
    public override fun clone(): ScaleAnswer {
        return super.clone() as ScaleAnswer
    }
}
