/*
 * Maps bottom-bar tabs to their root fragments and drives tab navigation through a
 * BottomBarNavigationAwareComponent. Every navigateTo overload receives both the tab host and a
 * NavigationAwareComponent, so an implementation can act on the tabs and on general navigation.
 */
package com.alberio.navigation.bottomBar

import androidx.fragment.app.Fragment

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.TabNavigation

interface BottomBarNavigator {
    /**
     * Returns the fragment that sits at the root of the given tab.
     */
    fun getRootFragmentBy(bottomBarTab: BottomBarTab): Fragment

    fun navigateToRoot(
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
    )

    fun navigateTo(
        tab: BottomBarTab,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        navigationAwareComponent: NavigationAwareComponent,
    )

    /**
     * Same as the tab overload, but takes a TabNavigation instead of a bare BottomBarTab.
     */
    fun navigateTo(
        tabNavigation: TabNavigation,
        bottomBarNavigationAwareComponent: BottomBarNavigationAwareComponent,
        navigationAwareComponent: NavigationAwareComponent,
    )
}
