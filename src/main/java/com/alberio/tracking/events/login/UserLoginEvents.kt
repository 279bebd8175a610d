/*
 * Sealed user-login events; a successful login records email and user id, with signInType
 * defaulting to DEFAULT.
 */
package com.alberio.tracking.events.login

import com.alberio.tracking.TrackingEvent

sealed class UserLoginEvents : TrackingEvent, UserAreaEvent {
    data class LoginEventSuccess(
        val email: String,
        val userId: String,
        val signInType: SignInType = SignInType.DEFAULT
    ) : UserLoginEvents()
}
