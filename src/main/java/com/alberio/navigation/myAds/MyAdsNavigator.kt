/*
 * Declares how callers open the ads screen, optionally clearing navigation and choosing a starting
 * tab.
 */
package com.alberio.navigation.myAds

import com.alberio.core.base.NavigationAwareComponent

interface MyAdsNavigator {
    fun navigateToMyAds(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean = false,
        defaultTab: MyAdsDefaultTab = MyAdsDefaultTab.ACTIVE
    )

    /**
     * Tabs the ads screen can open on; ACTIVE is the default.
     */
    enum class MyAdsDefaultTab {
        ACTIVE, SOLD, PAUSED
    }
}
