/*
 * Implements the reset use case by passing the email straight to
 * ResetPasswordRepository.resetPassword, with no validation or change to the address.
 */
package com.alberio.login.resetPassword.usecase

import com.alberio.login.resetPassword.data.repository.ResetPasswordRepository

class ResetPasswordUseCaseImpl(
    private val resetPasswordRepository: ResetPasswordRepository
) : ResetPasswordUseCase {
    override suspend operator fun invoke(email: String) = resetPasswordRepository.resetPassword(email)
}
