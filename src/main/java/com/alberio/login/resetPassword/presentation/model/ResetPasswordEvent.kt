/*
 * Two user actions for the reset-password view model: editing the email and asking for the reset
 * link.
 */
package com.alberio.login.resetPassword.presentation.model

internal sealed class ResetPasswordEvent {
    data class OnUpdateEmail(
        val email: String
    ) : ResetPasswordEvent()

    data class OnSendLink(
        val email: String
    ) : ResetPasswordEvent()
}
