/*
 * The email login tab as its presenter sees it: besides loading and errors, the welcome message
 * after a login and the screen's close.
 */
package com.alberio.login.signinEmail.login.ui

import com.alberio.core.base.BaseUi

interface LoginUi : BaseUi {

    fun showWelcome()

    fun dismiss()
}
