/*
 * Sealed logout tracking events, typed as both TrackingEvent and UserAreaEvent; success is the
 * only case.
 */
package com.alberio.tracking.events.logout

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.login.UserAreaEvent

sealed class UserLogoutEvents : TrackingEvent, UserAreaEvent {
    object LogoutEventSuccess : UserLogoutEvents()
}
