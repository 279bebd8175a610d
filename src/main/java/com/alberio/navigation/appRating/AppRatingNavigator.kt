/*
 * Declares one navigation: opening the app rating dialog from a NavigationAwareComponent.
 */
package com.alberio.navigation.appRating

import com.alberio.core.base.NavigationAwareComponent

interface AppRatingNavigator {
    fun navigateToAppRatingDialog(navigationAwareComponent: NavigationAwareComponent)
}
