/*
 * Lists the screen-specific view calls that the forgotten-password presenter makes beyond those in
 * BaseUi.
 */
package com.alberio.login.forgottenPassword.ui

import com.alberio.core.base.BaseUi

interface ForgottenPasswordUi : BaseUi {

    fun fillUserEmail(userEmail: String)

    fun showInvalidEmailError()

    fun showSuccessSendingEmail()
}
