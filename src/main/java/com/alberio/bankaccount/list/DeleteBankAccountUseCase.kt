/*
 * Deletes a bank account for the current user, taking the user id from the session status rather
 * than from the caller.
 */
package com.alberio.bankaccount.list

import com.alberio.bankAccount.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class DeleteBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val bankAccountRepository: BankAccountRepository
) {
    suspend operator fun invoke(id: String) {
        // A logged session supplies the owner id for the repository call, and a not-logged session
        // throws UserNotLoggedException before the repository is touched.
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> deleteBankAccount(session.userId, id)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun deleteBankAccount(userId: String, bankAccountId: String) =
        bankAccountRepository.deleteBankAccount(userId, bankAccountId)
}
