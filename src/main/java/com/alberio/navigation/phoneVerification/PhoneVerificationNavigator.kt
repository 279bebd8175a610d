/*
 * Declares navigation to phone verification, which always requires a reason for the request.
 */
package com.alberio.navigation.phoneVerification

import com.alberio.core.base.NavigationAwareComponent

interface PhoneVerificationNavigator {
    fun navigateToPhoneVerification(
        navigationAwareComponent: NavigationAwareComponent,
        phoneVerificationReason: PhoneVerificationReason
    )
}
