/*
 * Result of a profile load: either no logged-in user, or a profile with its score.
 */
package com.alberio.userArea.userAccount

import com.alberio.profile.data.PrivateProfile

sealed class FullProfile {
    object UserNotLogged : FullProfile()
    data class Success(val privateProfile: PrivateProfile, val score: Float) : FullProfile()
}
