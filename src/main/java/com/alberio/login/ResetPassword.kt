package com.alberio.login

/**
 * Server demands a password reset; carries the typed password and email onward.
 */
data class ResetPassword(
    val original: Throwable,
    val password: String,
    val email: String
) : LoginException(null)
