/*
 * Routes the user into the bottom-bar activity, either as a new stack or onto its Home tab.
 * navigateToHomeInternal builds a TabNavigation that replaces the Home tab and carries fragment
 * extras. It then hands the component a lambda that turns the supplied Context into the bottom-bar
 * intent. The feature flag, checked on every call, picks which Home fragment builds those extras.
 */
package com.alberio.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.experiments.featureFlags.HomeComposeFeatureFlag
import com.alberio.home.v2.HomeFragment

class HomeNavigator(private val homeComposeFeatureFlag: HomeComposeFeatureFlag) {

    fun navigateToAppStart(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToNewStack(BottomBarActivity::class)
    }

    fun navigateToHomeInternal(navigationAwareComponent: NavigationAwareComponent, openSearchModal: Boolean) {
        val tabNavigation = TabNavigation(
            target = TabNavigationTarget.Home,
            navigationMode = NavigationMode.Replace,
            extras = getHomeFragmentExtras(openSearchModal) ?: Bundle(),
        )

        navigationAwareComponent.navigateToWithCustomIntent {
            getBottomBarHomeIntent(context = it, tabNavigation = tabNavigation)
        }
    }

    private fun getBottomBarHomeIntent(context: Context, tabNavigation: TabNavigation): Intent {
        return BottomBarActivity.buildIntent(context, tabNavigation)
    }

    /**
     * Both fragments get the same openSearchModal value, and either may return a null Bundle.
     */
    private fun getHomeFragmentExtras(openSearchModal: Boolean): Bundle? {
        return if (homeComposeFeatureFlag.isEnabled()) {
            HomeFragment.getExtras(openSearchModal)
        } else {
            // Flag off selects the com.alberio.home.ui HomeFragment, named in full because the
            // v2 class of the same name is imported.
            com.alberio.home.ui.HomeFragment.getExtras(openSearchModal)
        }
    }
}
