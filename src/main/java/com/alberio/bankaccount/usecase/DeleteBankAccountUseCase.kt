/*
 * Deletes one bank account of the signed-in user by its id after reading the session status; the
 * repository receives both the session's user id and the account id.
 */
package com.alberio.bankaccount.usecase

import com.alberio.bankaccount.repository.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class DeleteBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val bankAccountRepository: BankAccountRepository,
) {

    @Throws(UserNotLoggedException::class)
    suspend operator fun invoke(id: String) {
        when (val state = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> deleteBankAccount(state.userId, id)
            // Thrown before any repository call, so nothing is deleted for a logged-out session.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun deleteBankAccount(userId: String, bankAccountId: String) =
        bankAccountRepository.deleteBankAccount(userId, bankAccountId)
}
