/*
 * Request body for reporting a single feedback entry; each field is bound to a fixed JSON key, so
 * renaming a property does not change what is sent.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.google.gson.annotations.SerializedName

internal data class ReportFeedbackRequest(
    @SerializedName("feedbackId")
    val feedbackId: Int,
    @SerializedName("externalUserId")
    val externalUserId: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("reasonDetail")
    val reasonDetail: String?
)
