/*
 * Opens a tab of the bottom-bar activity: the component starts the activity's intent for the given
 * TabNavigation, which selects the tab and hands it the fragment extras.
 */
package com.alberio.bottombar.navigator

import android.content.Context
import android.content.Intent
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabTargetNavigator

class TabTargetNavigatorImpl : TabTargetNavigator {

    override fun navigateTo(tabNavigation: TabNavigation, component: NavigationAwareComponent) {
        component.navigateToWithCustomIntent { createTabIntent(tabNavigation, it) }
    }

    private fun createTabIntent(tabNavigation: TabNavigation, context: Context): Intent =
        BottomBarActivity.buildIntent(context, tabNavigation)
}
