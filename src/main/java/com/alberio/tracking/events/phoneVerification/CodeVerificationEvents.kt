/*
 * Four tracking events for the code verification step, each a data class whose equality, hashing
 * and toString depend only on its verification context.
 */
package com.alberio.tracking.events.phoneVerification

import com.alberio.tracking.TrackingEvent

/**
 * Subclasses override the open context so that each data class holds it as its own constructor
 * property.
 */
sealed class CodeVerificationEvents(open val context: TrackingPhoneVerificationContext) : TrackingEvent {
    data class Showed(
        override val context: TrackingPhoneVerificationContext
    ) :
        CodeVerificationEvents(context)

    data class Success(
        override val context: TrackingPhoneVerificationContext
    ) :
        CodeVerificationEvents(context)

    data class Abandoned(
        override val context: TrackingPhoneVerificationContext
    ) :
        CodeVerificationEvents(context)

    data class Error(
        override val context: TrackingPhoneVerificationContext
    ) :
        CodeVerificationEvents(context)
}
