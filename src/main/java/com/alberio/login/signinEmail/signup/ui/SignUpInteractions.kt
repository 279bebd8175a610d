/*
 * Callbacks the sign-up UI calls on each field edit, terms toggle, account type change and submit.
 */
package com.alberio.login.signinEmail.signup.ui

import com.alberio.features.accounttypeconfirmation.ui.AccountType

interface SignUpInteractions {
	fun onNameChanged(name: String)
	fun onEmailChanged(email: String)
	fun onPasswordChanged(password: String)
	fun onTermsChecked(checked: Boolean)
	fun onSignUp()
	fun onCurrentAccountTypeChanged(currentAccountType: AccountType)
}
