/*
 * Holds a user's presence as a flag and texts for PresenceProfileView, built from a UserProfile by
 * fromDataModel.
 */
package com.fenlelia.trust.profile.presence

import com.fenlelia.trust.profile.core.UserProfile
import com.fenlelia.trust.profile.core.isOnline

data class UserPresenceViewModel(
    val online: Boolean = false,
    val onlineText: String? = null,
    val lastActivityText: String? = null,
    val loading: Boolean = false
) {
    /**
     * True only for an offline user with non-blank text; online = true always gives false.
     */
    val lastActivityVisible
        get() = !online && lastActivityText.isNullOrBlank().not()

    internal companion object {
        // Both texts come from the same presenceText, and loading stays false.
        fun fromDataModel(profile: UserProfile) =
            UserPresenceViewModel(
                online = profile.isOnline(),
                onlineText = profile.presence?.presenceText,
                lastActivityText = profile.presence?.presenceText
            )
    }
}
