/*
 * Report status that Gson maps from JSON strings; an unrecognised value leaves the field null.
 */
package com.fenlelia.trust.feedback.output.data

import com.google.gson.annotations.SerializedName

enum class CurrentUserReportStatus {
    @SerializedName("ENABLED")
    ENABLED,
    @SerializedName("REPORTED")
    REPORTED,
    @SerializedName("DISABLED")
    DISABLED
}
