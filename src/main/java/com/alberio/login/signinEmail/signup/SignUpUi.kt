/*
 * The sign-up tab as its presenter sees it: an error for each field, the password policy's
 * progress, and the account-created message.
 */
package com.alberio.login.signinEmail.signup

import com.alberio.core.base.BaseUi

interface SignUpUi : BaseUi {

    fun showNameError(message: String)

    fun showEmailError(message: String)

    fun showPasswordError(message: String)

    fun showPasswordPolicyError(show: Boolean)

    fun updatePasswordPolicy(charactersSuccess: Boolean, numberSuccess: Boolean, symbolSuccess: Boolean)

    fun showTermsError(message: String)

    fun showAccountCreated(email: String)

    fun dismiss()
}
