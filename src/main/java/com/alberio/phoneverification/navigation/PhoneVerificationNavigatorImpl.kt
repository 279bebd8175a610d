/*
 * Builds the intent that opens PhoneVerificationActivity with the given verification reason and
 * hands it to the calling component.
 */
package com.alberio.phoneverification.navigation

import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.phoneVerification.PhoneVerificationNavigator
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.PhoneVerificationActivity

class PhoneVerificationNavigatorImpl : PhoneVerificationNavigator {

    private fun createPhoneVerificationIntent(
        phoneVerificationReason: PhoneVerificationReason,
        context: Context
    ): Intent = PhoneVerificationActivity.newIntent(
        context,
        phoneVerificationReason
    )

    override fun navigateToPhoneVerification(
        navigationAwareComponent: NavigationAwareComponent,
        phoneVerificationReason: PhoneVerificationReason
    ) {
        // The intent is built inside the lambda from the Context the component passes as it, so
        // this class holds no Context of its own.
        navigationAwareComponent.navigateToWithCustomIntent {
            createPhoneVerificationIntent(
                phoneVerificationReason,
                it
            )
        }
    }
}
