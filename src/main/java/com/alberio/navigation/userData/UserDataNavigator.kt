/*
 * Declares navigation to the user data screen from a given component.
 */
package com.alberio.navigation.userData

import com.alberio.core.base.NavigationAwareComponent

interface UserDataNavigator {
    fun navigateToUserData(navigationAwareComponent: NavigationAwareComponent)
}
