/*
 * Opens the share-ad activity for a result after a favourite or after a screen capture. Both
 * methods give the component a fixed number and a lambda that builds the intent from the value the
 * component supplies. The two methods differ only in that number and in the Origin passed to
 * getIntent.
 */
package com.alberio.features.sharead.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.features.sharead.ShareAdAfterInteractionActivity
import com.alberio.navigation.shareAd.ShareAdNavigator

class ShareAdNavigatorImpl : ShareAdNavigator {
    override fun navigateToShareAdAfterFavBottomSheet(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateForResultWithCustomIntent(
            47387,
        ) { ShareAdAfterInteractionActivity.getIntent(it, ShareAdAfterInteractionActivity.Origin.FAVOURITES) }
    }

    override fun navigateToShareAdAfterScreenCaptureBottomSheet(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateForResultWithCustomIntent(
            47388,
        ) { ShareAdAfterInteractionActivity.getIntent(it, ShareAdAfterInteractionActivity.Origin.SCREEN_CAPTURE) }
    }
}
