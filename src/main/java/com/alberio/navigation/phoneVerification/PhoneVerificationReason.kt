/*
 * Lists the two reasons, CONTACT and PTA, for which phone verification may be requested.
 */
package com.alberio.navigation.phoneVerification

enum class PhoneVerificationReason {
    CONTACT,
    PTA
}
