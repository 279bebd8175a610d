/*
 * Emits a navigation lambda that, given a NavigationAwareComponent, asks the view model's
 * navigator to open the payment ads help website for it.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent

internal suspend fun NewMyAdsFragmentViewModel.onKnowMoreClicked() {
    navigationChannel.emit { component ->
        navigateToPaymentAdsHelpWebSite(this, component)
    }
}

private fun navigateToPaymentAdsHelpWebSite(
    model: NewMyAdsFragmentViewModel,
    component: NavigationAwareComponent
) = model.navigator.navigateToPaymentAdsHelpWebSite(component)
