package com.alberio.login

/**
 * Server demands a password reset; carries the typed password onward.
 */
data class ResetPassword(
    val original: Throwable,
    val password: String
) : LoginException(null)
