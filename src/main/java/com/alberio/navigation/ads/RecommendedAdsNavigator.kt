/*
 * Declares one call that opens the recommended ad list for a given ad id.
 */
package com.alberio.navigation.ads

import com.alberio.core.base.NavigationAwareComponent

interface RecommendedAdsNavigator {

    fun navigateToRecommendedAdList(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String
    )
}
