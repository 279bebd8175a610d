/*
 * Title and subtitle for the review step, plus a threshold that toQuestionItems uses only in
 * conditional mode.
 */
package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

data class TextReviewSettings(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("threshold")
    val threshold: Float? = null,
)
