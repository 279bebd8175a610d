/*
 * Closed set of profile tracking events: four data-free singletons, plus an account-type change
 * that carries the account type as a string.
 */
package com.alberio.tracking.events.profile

import com.alberio.tracking.TrackingEvent

sealed class ProfileTrackingEvents : TrackingEvent {

    object ProfileNameChangedEvent : ProfileTrackingEvents()

    object UserImageChanged : ProfileTrackingEvents()

    object UserLocationChanged : ProfileTrackingEvents()

    object VerifyEmailClick : ProfileTrackingEvents()

    class UserAccountTypeChanged(val accountType: String) : ProfileTrackingEvents()
}
