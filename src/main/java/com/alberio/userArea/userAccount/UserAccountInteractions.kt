/*
 * What the user account screen reports back: taps on the header, the menu, the profile completion
 * bar, the draft banner and the logout and verification dialogs. The presenter (view screen) and
 * the view model (compose screen) both take them.
 */
package com.alberio.userArea.userAccount

import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel

interface UserAccountInteractions {
    fun onLoginButtonClicked()
    fun onDismissLogoutDialog()
    fun onConfirmLogoutDialog()
    fun onMenuElementClick(item: AccountMenuItemViewModel)
    fun onMissingPhotoProfileClicked()
    fun onMissingLocationProfileClicked()
    fun onIncompleteProfileClicked()
    fun onMissingVerificationProfileClicked()
    fun onDismissVerificationEmailSent()
    fun onProfileImageClicked()
    fun onShowPublicProfile()
    fun onPTADraftButtonClicked(categoryId: String, draftProgress: Int)
}
