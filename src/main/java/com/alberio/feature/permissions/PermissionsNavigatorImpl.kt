/*
 * Implements the permissions navigation contract by asking the calling component to open the
 * matching permission screen, one activity class for each permission.
 */
package com.alberio.feature.permissions

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.feature.permissions.location.LocationPermissionActivity
import com.alberio.feature.permissions.notification.PushNotificationPermissionActivity
import com.alberio.navigation.permissions.PermissionsNavigator

class PermissionsNavigatorImpl : PermissionsNavigator {
    /**
     * Only the class is passed, with no extras, which fits the location screen because it reads no
     * input from its intent.
     */
    override fun navigateToLocationPermission(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(LocationPermissionActivity::class.java)
    }

    override fun navigateToPushNotificationPermission(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(PushNotificationPermissionActivity::class.java)
    }
}
