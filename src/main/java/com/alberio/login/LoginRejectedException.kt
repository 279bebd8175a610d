/*
 * Login failure raised when the server reports the login as blocked.
 */
package com.alberio.login

data class LoginRejectedException(
    val original: Throwable
) : LoginException(null)
