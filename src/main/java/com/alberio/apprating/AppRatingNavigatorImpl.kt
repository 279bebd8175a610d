/*
 * Opens the rating dialog by asking the given navigation-aware component to navigate to a new
 * AppRatingDialog instance.
 */
package com.alberio.apprating

import com.alberio.apprating.ui.AppRatingDialog
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.appRating.AppRatingNavigator

class AppRatingNavigatorImpl : AppRatingNavigator {
    override fun navigateToAppRatingDialog(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(AppRatingDialog())
    }
}
