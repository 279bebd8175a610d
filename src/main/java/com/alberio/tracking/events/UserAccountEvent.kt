/*
 * Closed set of account tracking events, holding only the logout confirmation.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

sealed class UserAccountEvent: TrackingEvent {
    object LogoutConfirm: UserAccountEvent()
}
