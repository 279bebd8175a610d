/*
 * Declares navigation to the push-notification and location permission prompts, each needing only
 * the calling component.
 */
package com.alberio.navigation.permissions

import com.alberio.core.base.NavigationAwareComponent

interface PermissionsNavigator {
    fun navigateToPushNotificationPermission(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToLocationPermission(navigationAwareComponent: NavigationAwareComponent)
}
