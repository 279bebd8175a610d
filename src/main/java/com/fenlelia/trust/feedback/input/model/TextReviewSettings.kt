package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

/**
 * Text review settings for writing a review when the text review configuration is set to false.
 */
data class TextReviewSettings(
    /**
     * title.
     */
    @SerializedName("title")
    val title: String? = null,
    /**
     * subtitle.
     */
    @SerializedName("subtitle")
    val subtitle: String? = null,
    /**
     * maximum rating to be achieve within the study to write a review.
     */
    @SerializedName("threshold")
    val threshold: Float? = null
)
