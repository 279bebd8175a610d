/*
 * Login screen actions: run a given after-login action, dismiss, open forgotten password, or
 * launch Smart Lock.
 */
package com.alberio.login.signinEmail.login

import com.alberio.navigation.AfterLoginAction

sealed class LoginEvents {
  data class LaunchAfterLoginAction(val afterLoginAction: AfterLoginAction) : LoginEvents()

  data object Dismiss : LoginEvents()

  data object NavigateToForgottenPassword : LoginEvents()

  data object LaunchSmartLock : LoginEvents()
}
