/*
 * Wraps a profile's reply-time text from its communication data in a small view model, together
 * with a loading flag.
 */
package com.fenlelia.trust.profile.communication

import com.fenlelia.trust.profile.core.UserProfile

internal data class UserStatsViewModel(
    val replyTime: String? = null,

    val loading: Boolean = false
) {
    /**
     * Null, empty or whitespace-only text counts as hidden.
     */
    val replyTimeVisible
        get() = replyTime?.isNotBlank() == true

    internal companion object {
        @JvmStatic
        fun fromDataModel(profile: UserProfile) =
            UserStatsViewModel(replyTime = profile.communication?.replyTimeText)
    }
}
