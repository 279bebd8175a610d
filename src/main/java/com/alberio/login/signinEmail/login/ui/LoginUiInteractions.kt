/*
 * Callbacks the login screen raises for field edits and button taps.
 */
package com.alberio.login.signinEmail.login.ui

interface LoginUiInteractions {
    fun onEmailChanged(email: String)
    fun onPasswordChanged(password: String)
    fun onLoginClicked()
    fun onRememberPasswordClicked()
}
