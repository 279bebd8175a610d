/*
 * Emits a navigation lambda that, once run with a component, opens the paywall web view for the
 * category.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent

suspend fun NewMyAdsFragmentViewModel.actionPaywallMore(categoryId: String) {
    navigationChannel.emit { component: NavigationAwareComponent ->
        navigator.navigateToPaywallWebView(component, categoryId)
    }
}
