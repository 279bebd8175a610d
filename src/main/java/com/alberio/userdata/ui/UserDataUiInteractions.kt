/*
 * Callbacks for user actions: download, disclaimer link, export and confirmed deletion.
 */
package com.alberio.userdata.ui

interface UserDataUiInteractions {

    fun onUserDataDownloadButtonClick(link: String)

    fun onTransparencyDisclaimerLinkClick()

    fun onDataExportButtonClick()

    fun onDeleteUserConfirmed()
}
