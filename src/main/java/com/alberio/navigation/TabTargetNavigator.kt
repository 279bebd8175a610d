/*
 * Declares navigation to a tab described by a TabNavigation.
 */
package com.alberio.navigation

import com.alberio.core.base.NavigationAwareComponent

interface TabTargetNavigator {

    fun navigateTo(tabNavigation: TabNavigation, component: NavigationAwareComponent)
}
