/*
 * Opens the certified detail screen for an ad: the given NavigationAwareComponent receives a
 * lambda that builds the launch intent from a Context and the ad id.
 */
package com.alberio.features.certifiedDetail.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.certifiedDetail.ui.CertifiedDetailActivity
import com.alberio.navigation.certified.CertifiedDetailNavigator

class CertifiedDetailNavigatorImpl : CertifiedDetailNavigator {

    override fun navigateToCertifiedDetail(navigationAwareComponent: NavigationAwareComponent, adId: String) {
        navigationAwareComponent.navigateToWithCustomIntent {
            CertifiedDetailActivity.getIntent(it, adId)
        }
    }

}
