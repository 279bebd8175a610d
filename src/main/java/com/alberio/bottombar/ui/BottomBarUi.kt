/*
 * Defines what the bottom-bar presenter can ask of its screen: finish it, toggle the account,
 * unread-messages and saved-searches badges, mark the selected tab, and show either a profile
 * image or the logged-out image. It also adds the base UI, context and navigation capabilities.
 */
package com.alberio.bottombar.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.ContextHolder
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.bottomBar.BottomBarNavigationAwareComponent

interface BottomBarUi : BaseUi, ContextHolder, NavigationAwareComponent, BottomBarNavigationAwareComponent {
    fun finishView()
    fun setAccountPendingActionsBagdeVisbility(visible: Boolean)
    fun setSavedSearchesAlertsBadgeVisibility(isVisible: Boolean)
    fun setTabSelected(bottomBarTab: BottomBarTab)
    fun setUnreadMessagesBagdeVisbility(visible: Boolean)
    fun showNonLoggedProfileImage()
    fun showProfileImage(imageUrl: String?)
}
