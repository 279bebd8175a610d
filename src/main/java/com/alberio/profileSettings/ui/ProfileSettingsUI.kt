/*
 * Contract for the settings screen: it renders a whole view model and shows the password dialog
 * and email-sent notices separately.
 */
package com.alberio.profileSettings.ui

import com.alberio.core.base.BaseUi
import com.alberio.core.base.NavigationAwareComponent

interface ProfileSettingsUI : BaseUi, NavigationAwareComponent {
    fun show(viewModel: ProfileSettingsViewModel)

    fun showChangePasswordDialog()

    fun showVerificationEmailSent()

    fun showChangePasswordMailSentTo(userEmail: String)
}
