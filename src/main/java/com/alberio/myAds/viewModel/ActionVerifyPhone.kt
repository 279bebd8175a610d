/*
 * Sends a lambda through navigationChannel that, given a NavigationAwareComponent, has the
 * navigator open phone verification for it with the PTA reason.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.phoneVerification.PhoneVerificationReason

internal suspend fun NewMyAdsFragmentViewModel.actionVerifyPhone() {
    navigationChannel.emit { component ->
        navigateToPhoneVerification(this, component)
    }
}

private fun navigateToPhoneVerification(
    model: NewMyAdsFragmentViewModel,
    component: NavigationAwareComponent
) = model.navigator.navigateToPhoneVerification(component, PhoneVerificationReason.PTA)
