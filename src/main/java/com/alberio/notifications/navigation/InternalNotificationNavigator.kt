/*
 * Opens the screen for a notification navigation target from a navigation-aware component.
 */
package com.alberio.notifications.navigation

import com.alberio.core.base.NavigationAwareComponent

interface InternalNotificationNavigator {
    fun navigateToTarget(
        navigationAwareComponent: NavigationAwareComponent,
        navigationTarget: InternalNotificationNavigationTarget
    )
}
