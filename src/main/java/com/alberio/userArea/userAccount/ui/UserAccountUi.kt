/*
 * Declares what the account screen must render: menu items, a signed-in or signed-out header, a
 * logout confirmation dialog and a verification-email-sent notice.
 */
package com.alberio.userArea.userAccount.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.profile.ProfilePendingAction
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel

interface UserAccountUi : BaseUi, NavigationAwareComponent {
    fun updateMainItems(items: List<AccountMenuItemViewModel>)
    /**
     * The parameters mirror the public fields of LoggedInState.LoggedIn, plus the pending profile
     * actions.
     */
    fun showLoggedInHeader(
        userEmail: String,
        name: String?,
        emailVerified: Boolean,
        image: String?,
        ratingScore: Float,
        numberOfReviews: Int,
        profilePendingActions: List<ProfilePendingAction>
    )
    fun showLogoutConfirmationDialog()
    fun showLoggedOutHeader()
    fun showVerificationEmailSend()
}
