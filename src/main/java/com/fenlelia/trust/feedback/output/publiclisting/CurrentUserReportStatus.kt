/*
 * Gson-mapped values for the current user's report status on an entry.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

enum class CurrentUserReportStatus {
    @SerializedName("ENABLED")
    ENABLED,

    @SerializedName("REPORTED")
    REPORTED,

    @SerializedName("DISABLED")
    DISABLED,
}
