/*
 * Tracking events for the step that sends the verification code: shown, success, abandoned and
 * error, each carrying the verification context.
 */
package com.alberio.tracking.events.phoneVerification

import com.alberio.tracking.TrackingEvent

/**
 * Being sealed, a when over these subclasses needs no else branch.
 */
sealed class SendVerificationCodeEvents(open val context: TrackingPhoneVerificationContext) : TrackingEvent {
    data class Showed(
        override val context: TrackingPhoneVerificationContext
    ) : SendVerificationCodeEvents(context)

    data class Success(
        override val context: TrackingPhoneVerificationContext
    ) : SendVerificationCodeEvents(context)

    data class Abandoned(
        override val context: TrackingPhoneVerificationContext
    ) : SendVerificationCodeEvents(context)

    data class Error(
        override val context: TrackingPhoneVerificationContext
    ) : SendVerificationCodeEvents(context)
}
