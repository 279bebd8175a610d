package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * Text review configuration defined for the on going study.
 */
enum class TextReviewConfig {
    /**
     * UI wont show the option to add a text review to the 'submit' feedback request.
     */
    @SerializedName("DISABLED")
    DISABLED,

    /**
     * UI gives the text review functionality and allows the user to 'Submit' the feedback without a
     * review.
     */
    @SerializedName("ENABLED_OPTIONAL")
    ENABLED_OPTIONAL,

    /**
     * UI gives the text review functionality and the user has to write a review for feedback to be submitted.
     */
    @SerializedName("ENABLED_MANDATORY")
    ENABLED_MANDATORY,

    /**
     * UI gives the text review functionality and user has to write a review for feedback to be submitted if they rate any question below a specified
     * threshold.
     */
    @SerializedName("ENABLED_MANDATORY_THRESHOLD")
    CONDITIONAL_ANY_RATE_BELOW_THRESHOLD,

    /**
     * UI gives the Text review functionality and user has to write a review for feedback to be
     * submitted if all their ratings are at least a specified threshold.
     */
    @SerializedName("ENABLED_MIN_SCORE")
    CONDITIONAL_ALL_RATES_ARE_AT_LEAST_THRESHOLD

}
