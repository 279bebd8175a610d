/*
 * Gives each MyWalletInteractions callback an empty body, so a screen wired to this object ignores
 * all clicks and dismissals.
 */
package com.alberio.wallet.mywallet

/**
 * Being an object, one shared instance serves every caller and holds no state.
 */
object NoOpMyWalletInteractions : MyWalletInteractions {
    override fun onErrorMessageGone() {}
    override fun onWithdrawClick() {}
    override fun withdrawConfirmationDismiss() {}
    override fun withdrawConfirm() {}
    override fun onInfoMenuIconClick() {}
    override fun onMoreInfoClick() {}

    override fun onVerifyingInfoClick() {}
    override fun onVerifyingInfoDialogDismiss() {}

    override fun onVerifyIdentityClicked() {}

    override fun onBlockedUserContactClicked() {}

    override fun onOnboardingDismiss() {}
}
