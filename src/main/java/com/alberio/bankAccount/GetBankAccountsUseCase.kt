/*
 * Fetches the logged-in user's bank accounts from the repository, and throws
 * UserNotLoggedException when there is no session.
 */
package com.alberio.bankAccount

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class GetBankAccountsUseCase(
    private val sessionRepository: SessionRepository,
    private val bankAccountRepository: BankAccountRepository
) : UseCase() {
    suspend operator fun invoke(): List<BankAccount> {
        // The session check and the fetch run as the block given to the inherited execute, and its
        // result is what callers receive; unlike in create and edit, no server errors are
        // remapped.
        return execute {
            when (val sessionStatus = sessionRepository.getSessionStatus()) {
                is SessionStatus.Logged -> getBankAccounts(sessionStatus.userId)
                SessionStatus.NotLogged -> throw UserNotLoggedException
            }
        }
    }

    private suspend fun getBankAccounts(userId: String): List<BankAccount> {
        return bankAccountRepository.getBankAccounts(userId)
    }
}
