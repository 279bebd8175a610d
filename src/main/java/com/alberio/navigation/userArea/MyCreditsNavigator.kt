/*
 * Declares navigation to the user's credits screen from a given component.
 */
package com.alberio.navigation.userArea

import com.alberio.core.base.NavigationAwareComponent

interface MyCreditsNavigator {
    fun navigateToMyCredits(navigationAwareComponent: NavigationAwareComponent)
}
