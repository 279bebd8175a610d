/*
 * Result of loading the signed-in user's profile: either no session or the loaded profile.
 */
package com.alberio.profile

import com.alberio.profile.data.PrivateProfile

sealed class GetPrivateProfileResponse {
    object UserNotLogged : GetPrivateProfileResponse()
    data class Success(val privateProfile: PrivateProfile) : GetPrivateProfileResponse()
}
