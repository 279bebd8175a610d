/*
 * What the bottom bar's view reports to its presenter: a click on one of its tabs.
 */
package com.alberio.bottombar.ui

import com.alberio.navigation.BottomBarTab

interface BottomBarActionsHandler {
    fun onTabClicked(clickedTab: BottomBarTab)
}
