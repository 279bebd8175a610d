/*
 * Presence data for a profile: an online or offline status, display text, last activity time and
 * an enabled flag.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName
import java.util.Date

data class UserPresence(
    @SerializedName("status")
    val status: UserPresenceStatus?,
    @SerializedName("presenceText")
    val presenceText: String?,
    @SerializedName("lastActivity")
    val lastActivity: Date?,
    @SerializedName("enabled")
    val enabled: Boolean
)
