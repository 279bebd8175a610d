/*
 * Declares the suspendable entry point for requesting a password reset by email.
 */
package com.alberio.login.resetPassword.usecase

interface ResetPasswordUseCase {
    suspend operator fun invoke(email: String)
}
