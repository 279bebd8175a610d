/*
 * Maps each phone verification reason to the tracking context of the same name.
 */
package com.alberio.phoneverification

import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.tracking.events.phoneVerification.TrackingPhoneVerificationContext

/**
 * With no else branch, any new reason must be mapped before this compiles.
 */
fun PhoneVerificationReason.toTrackingContext(): TrackingPhoneVerificationContext = when (this) {
    PhoneVerificationReason.CONTACT -> TrackingPhoneVerificationContext.CONTACT
    PhoneVerificationReason.PTA -> TrackingPhoneVerificationContext.PTA
}
