/*
 * Opens the recommended-ads list by letting the navigation-aware component launch an intent that
 * RecommendedAdListActivity builds for the given ad id.
 */
package com.alberio.recommendedads.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.ads.RecommendedAdsNavigator
import com.alberio.recommendedads.RecommendedAdListActivity

class RecommendedAdsNavigatorImpl : RecommendedAdsNavigator {

    override fun navigateToRecommendedAdList(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            RecommendedAdListActivity.getIntent(it, adId)
        }
    }
}
