/*
 * Loads the signed-in user's bank accounts: the session status decides whether the repository is
 * asked for that user's list or UserNotLoggedException is thrown.
 */
package com.alberio.bankaccount.usecase

import com.alberio.bankaccount.model.BankAccount
import com.alberio.bankaccount.repository.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase

class GetBankAccountsUseCase(
    private val sessionRepository: SessionRepository,
    private val bankAccountRepository: BankAccountRepository,
) : UseCase() {

    /**
     * The session check and lookup run inside the execute block inherited from UseCase, so the
     * not-logged exception is thrown there too and reaches the caller only as execute lets it.
     */
    suspend operator fun invoke(): List<BankAccount> = execute {
        when (val state = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> getBankAccounts(state.userId)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun getBankAccounts(userId: String): List<BankAccount> =
        bankAccountRepository.getBankAccounts(userId)
}
