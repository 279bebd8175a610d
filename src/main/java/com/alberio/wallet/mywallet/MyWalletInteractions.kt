/*
 * Callbacks the wallet screen calls for user actions: dialogs, onboarding, identity verification,
 * withdrawal and its confirmation, and errors.
 */
package com.alberio.wallet.mywallet

interface MyWalletInteractions {
    fun onVerifyingInfoDialogDismiss()
    fun onBlockedUserContactClicked()
    fun onVerifyIdentityClicked()
    fun onMoreInfoClick()
    fun onWithdrawClick()
    fun onVerifyingInfoClick()
    fun onInfoMenuIconClick()
    fun onOnboardingDismiss()
    fun onErrorMessageGone()
    fun withdrawConfirm()
    fun withdrawConfirmationDismiss()
}
