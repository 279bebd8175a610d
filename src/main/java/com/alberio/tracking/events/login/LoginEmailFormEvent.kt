/*
 * Models the email login form as a sealed hierarchy: Started always reports LOGIN_SIGN_UP, while
 * Success and Error take the form name, Error adding its messages.
 */
package com.alberio.tracking.events.login

sealed class LoginEmailFormEvent(open val formName: FormName) : LoginEvents() {
    data class Success(override val formName: FormName) : LoginEmailFormEvent(formName)
    object Started : LoginEmailFormEvent(FormName.LOGIN_SIGN_UP)
    data class Error(
        override val formName: FormName,
        val formErrors: List<String>
    ) : LoginEmailFormEvent(formName)

    enum class FormName {
        LOGIN, SIGN_UP, LOGIN_SIGN_UP
    }
}
