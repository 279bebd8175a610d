/*
 * Holds the account screen's state in one immutable value; its defaults describe a signed-out
 * screen with no menu, dialogs or draft banner.
 */
package com.alberio.userArea.userAccount.ui

import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.profile.ProfilePendingAction
import com.alberio.savedsearch.entities.AlertCounter
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel

/**
 * error is private, so no caller can read it, yet it still counts in equals and copy.
 */
data class UserAccountUiState(
    val menuItems: List<AccountMenuItemViewModel> = emptyList(),
    val profilePendingActions: List<ProfilePendingAction> = emptyList(),
    val loggedInState: LoggedInState = LoggedInState.LoggedOut,
    val showLogoutConfirmationDialog: Boolean = false,
    val showVerificationEmailSent: Boolean = false,
    val savedSearchesAlertsPendingActions: List<AlertCounter> = emptyList(),
    private val error: Throwable? = null,
    val ptaDraftBanner: PTADraftBannerUiState = PTADraftBannerUiState.NotAvailable
)
