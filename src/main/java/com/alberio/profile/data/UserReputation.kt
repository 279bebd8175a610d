/*
 * Gson wrapper around a user's feedback, which may be absent.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

data class UserReputation(
    @SerializedName("feedback") val feedback: UserFeedback?,
)
