package com.alberio.userdata.ui

/**
 * No-op interactions, for contexts where clicks need no effect.
 */
internal object InteractionsMock : UserDataUiInteractions {
    override fun onUserDataDownloadButtonClick(link: String) {}
    override fun onTransparencyDisclaimerLinkClick() {}
    override fun onDataExportButtonClick() {}
    override fun onDeleteUserConfirmed() {}
}
