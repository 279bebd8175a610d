/*
 * Modes for the free-text review step. The wire value ENABLED_MANDATORY_THRESHOLD maps to
 * CONDITIONAL_ANY_RATE_BELOW_THRESHOLD, the only mode that passes a threshold on.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

enum class TextReviewConfig {
    @SerializedName("DISABLED")
    DISABLED,

    @SerializedName("ENABLED_OPTIONAL")
    ENABLED_OPTIONAL,

    @SerializedName("ENABLED_MANDATORY")
    ENABLED_MANDATORY,

    @SerializedName("ENABLED_MANDATORY_THRESHOLD")
    CONDITIONAL_ANY_RATE_BELOW_THRESHOLD,
}
