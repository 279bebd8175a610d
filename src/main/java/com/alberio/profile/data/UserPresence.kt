/*
 * Gson model of a user's presence status, display text and last activity time.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserPresence(
    @SerializedName("status")       val status: UserPresenceStatus?,
    @SerializedName("presenceText") val presenceText: String?,
    @SerializedName("lastActivity") val lastActivity: Date?,
    @SerializedName("enabled")      val enabled: Boolean,
)
