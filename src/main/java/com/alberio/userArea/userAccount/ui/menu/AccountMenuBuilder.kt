/*
 * Builds the ordered list of entries for the user account menu, each an AccountMenuItemViewModel
 * carrying a type id, icon, title and display flags. buildMainItems appends entries in a fixed
 * top-to-bottom order to a fresh mutable list, using private list extensions for some of them. It
 * asks the session repository whether to append the logout entry last. Pending-action counts
 * passed in appear only on the searches and settings rows.
 */
package com.alberio.userArea.userAccount.ui.menu

import com.alberio.core.session.SessionRepository
import com.alberio.userArea.R

class AccountMenuBuilder(
    private val sessionRepository: SessionRepository
) {
    /**
     * Returns a new list on each call; the two counts go straight onto their rows, and a zero
     * matches the view model default.
     */
    fun buildMainItems(
        emailValidationPendingAction: Int,
        savedSearchesAlertsPendingActions: Int
    ) = mutableListOf<AccountMenuItemViewModel>().apply {
        AccountMenuItemViewModel(id = AccountMenuItemType.MY_ADS, icon = R.drawable.ic_myads, title = R.string.user_account_item_my_ads)
            .let(::add)
        AccountMenuItemViewModel(id = AccountMenuItemType.MY_SEARCHES, icon = R.drawable.ic_favourite_search, title = R.string.user_account_my_searches, pendingActions = savedSearchesAlertsPendingActions)
            .let(::add)
        AccountMenuItemViewModel(id = AccountMenuItemType.MY_CREDITS, icon = R.drawable.ic_credits, title = R.string.user_account_item_my_credits)
            .let(::add)
        // The wallet, offers and MA_PRO entries come from helpers but keep this fixed place
        // between credits and blog.
        addMyWalletMenuItem()
        addMyOffersMenuItem()
        addMaProMenuItem()
        AccountMenuItemViewModel(id = AccountMenuItemType.BLOG, icon = R.drawable.ic_blog, title = R.string.user_account_item_blog)
            .let(::add)
        AccountMenuItemViewModel(id = AccountMenuItemType.SETTINGS, icon = R.drawable.ic_settings_v3, title = R.string.user_account_item_settings, pendingActions = emailValidationPendingAction)
            .let(::add)
        AccountMenuItemViewModel(id = AccountMenuItemType.TERMS_AND_CONDITIONS, icon = R.drawable.ic_info, title = R.string.user_account_item_terms)
            .let(::add)
        // Contact closes the fixed section with a divider, so the optional logout row sits below
        // it.
        AccountMenuItemViewModel(id = AccountMenuItemType.CONTACT, icon = R.drawable.ic_contact_ma, title = R.string.user_account_item_contact, isBottomDividerVisible = true)
            .let(::add)
        // Logout is only offered when a user is signed in
        sessionRepository.withLoggedUser {
            addLogoutButton()
        }
    }

    private fun MutableList<AccountMenuItemViewModel>.addMyWalletMenuItem() {
        AccountMenuItemViewModel(id = AccountMenuItemType.WALLET, icon = R.drawable.ic_wallet, title = R.string.user_account_item_my_wallet, new = true)
            .let(::add)
    }

    private fun MutableList<AccountMenuItemViewModel>.addMyOffersMenuItem() {
        AccountMenuItemViewModel(id = AccountMenuItemType.MY_OFFERS, icon = R.drawable.ic_package, title = R.string.user_account_item_my_offers, isBottomDividerVisible = true)
            .let(::add)
    }

    private fun MutableList<AccountMenuItemViewModel>.addMaProMenuItem() {
        AccountMenuItemViewModel(id = AccountMenuItemType.MA_PRO, icon = R.drawable.ic_ma_pro, title = R.string.user_account_item_ma_pro)
            .let(::add)
    }

    /**
     * Logout is the only entry with hasSubLevel false, so its row is bound without the next icon.
     */
    private fun MutableList<AccountMenuItemViewModel>.addLogoutButton() {
        AccountMenuItemViewModel(
            id = AccountMenuItemType.LOGOUT,
            icon = R.drawable.ic_logout_v2,
            title = R.string.label_log_out,
            hasSubLevel = false
        ).let(::add)
    }
}
