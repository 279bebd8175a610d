/*
 * Declares two navigation actions, each started from a NavigationAwareComponent: opening a user's
 * public profile and opening a store website.
 */
package com.alberio.navigation.publicProfile

import com.alberio.core.base.NavigationAwareComponent

interface PublicProfileNavigator {

    fun navigateToPublicProfile(
        navigationAwareComponent: NavigationAwareComponent,
        userId: String,
        hasShopProfileEnabled: Boolean,
    )

    fun navigateToStoreWebsite(
        navigationAwareComponent: NavigationAwareComponent,
        storeUrl: String,
    )
}
