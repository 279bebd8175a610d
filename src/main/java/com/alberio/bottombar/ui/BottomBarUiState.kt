/*
 * Immutable snapshot of the bottom bar: the highlighted tab, the profile state and one
 * pending-action flag for each tab that can show a badge.
 */
package com.alberio.bottombar.ui

import com.alberio.navigation.BottomBarTab

data class BottomBarUiState(
    val selectedTab: BottomBarTab? = null,
    val profile: ProfileStatus = ProfileStatus.NonLogged,
    val savedSearchesPendingActions: Boolean = false,
    val messagesPendingActions: Boolean = false,
    val accountPendingActions: Boolean = false
) {
    /**
     * Tabs without their own flag, such as PTA, fall into the else branch and always return false,
     * so they never get a badge.
     */
    fun getPendingActionFromTab(tab: BottomBarTab): Boolean =
        when (tab) {
            BottomBarTab.MySearches -> savedSearchesPendingActions
            BottomBarTab.Messages -> messagesPendingActions
            BottomBarTab.Settings -> accountPendingActions
            else -> false
        }

    sealed class ProfileStatus {
        object NonLogged : ProfileStatus()
        data class LoggedIn(val imageUrl: String?) : ProfileStatus()
    }
}
