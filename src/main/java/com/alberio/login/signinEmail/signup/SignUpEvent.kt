/*
 * Events the sign-up flow sends out, either to close it or to run an after-login action.
 */
package com.alberio.login.signinEmail.signup

import com.alberio.navigation.AfterLoginAction

sealed interface SignUpEvent {

    data object Dismiss : SignUpEvent

    data class AfterLogin(val afterLoginAction: AfterLoginAction) : SignUpEvent
}
