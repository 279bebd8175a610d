/*
 * Immutable snapshot of the screen: the typed email, whether a request is running, and whether the
 * link was sent.
 */
package com.alberio.login.resetPassword.presentation.model

internal data class ResetPasswordState(
    val email: String = "",
    val isLoading: Boolean = false,
    val isEmailSent: Boolean = false,
)
