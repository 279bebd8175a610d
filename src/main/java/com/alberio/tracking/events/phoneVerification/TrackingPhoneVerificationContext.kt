/*
 * Lists the contexts in which phone verification events are reported.
 */
package com.alberio.tracking.events.phoneVerification

enum class TrackingPhoneVerificationContext {
    CONTACT,
    PTA
}
