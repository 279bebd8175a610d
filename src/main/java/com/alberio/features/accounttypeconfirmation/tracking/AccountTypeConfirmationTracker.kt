/*
 * Reports a confirmed account type by sending a UserAccountTypeChanged event through the injected
 * TrackingDispatcher.
 */
package com.alberio.features.accounttypeconfirmation.tracking

import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.profile.ProfileTrackingEvents

class AccountTypeConfirmationTracker(
    private val trackingDispatcher: TrackingDispatcher
) {

    fun accountTypeConfirmationSuccess(type: AccountType) {
        // The event carries the type's name in lowercase.
        trackingDispatcher.trackEvent(ProfileTrackingEvents.UserAccountTypeChanged(type.name.lowercase()))
    }
}
