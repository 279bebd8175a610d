/*
 * Gson-mapped values for whether replying to a feedback entry is enabled.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.google.gson.annotations.SerializedName

enum class AllowFeedbackReply {
    @SerializedName("ENABLED")
    ENABLED,

    @SerializedName("DISABLED")
    DISABLED,
}
