/*
 * Wraps optional feedback scores under the JSON key feedback.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

data class UserReputation(
    @SerializedName("feedback")
    val feedback: UserFeedback?
)
