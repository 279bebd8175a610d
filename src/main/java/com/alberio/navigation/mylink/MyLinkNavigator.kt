/*
 * Declares suspending navigation either to an official store URL or to the link screen for an ad.
 */
package com.alberio.navigation.mylink

import com.alberio.core.base.NavigationAwareComponent

interface MyLinkNavigator {
    suspend fun navigateToOfficialStore(navigationAwareComponent: NavigationAwareComponent, url: String)
    /**
     * The origin records which entry point launched the link screen.
     */
    suspend fun navigateToMyLink(
        navigationAwareComponent: NavigationAwareComponent,
        data: MyLinkInfoNavigationData,
        origin: MyLinkNavigatorOrigin
    )
}
