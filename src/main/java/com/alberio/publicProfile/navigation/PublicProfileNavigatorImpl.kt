/*
 * Handles navigation for the public profile. Profile screens open through an intent from
 * PublicProfileActivity. Store websites open through an ACTION_VIEW intent that is handed to the
 * same navigation component.
 */
package com.alberio.publicProfile.navigation

import android.content.Intent
import android.net.Uri
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.publicProfile.PublicProfileNavigator
import com.alberio.publicProfile.PublicProfileActivity

class PublicProfileNavigatorImpl : PublicProfileNavigator {

    override fun navigateToPublicProfile(
        navigationAwareComponent: NavigationAwareComponent,
        userId: String,
        hasShopProfileEnabled: Boolean
    ) {
        // The intent is built inside the lambda from the argument that the component supplies.
        navigationAwareComponent.navigateToWithCustomIntent {
            PublicProfileActivity.getIntent(it, userId, hasShopProfileEnabled)
        }
    }

    override fun navigateToStoreWebsite(
        navigationAwareComponent: NavigationAwareComponent,
        storeUrl: String
    ) {
        openExternalWeb(navigationAwareComponent, storeUrl)
    }

    private fun openExternalWeb(
        navigationAwareComponent: NavigationAwareComponent,
        url: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The URL string goes as-is to Uri.parse, and the system chooses which app handles its
        // scheme.
        intent.data = Uri.parse(url)
        navigationAwareComponent.navigateTo(intent)
    }
}
