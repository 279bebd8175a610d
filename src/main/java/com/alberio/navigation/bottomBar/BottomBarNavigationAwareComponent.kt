/*
 * Contract for the host of the bottom-bar tabs: it switches tabs, adds fragments, resets the
 * current tab and replaces a tab's fragments with a list.
 */
package com.alberio.navigation.bottomBar

import androidx.fragment.app.Fragment

import com.alberio.navigation.BottomBarTab

interface BottomBarNavigationAwareComponent {
    fun changeTab(bottomBarTab: BottomBarTab)
    fun addFragment(fragment: Fragment)
    fun resetCurrentTab()
    fun replaceFragment(bottomBarTab: BottomBarTab, fragments: List<Fragment>)
}
