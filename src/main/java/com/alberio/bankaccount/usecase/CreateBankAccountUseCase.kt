/*
 * Adds a bank account for the signed-in user: the session status is read first, and only a logged
 * session's user id reaches the repository, while a logged-out session throws
 * UserNotLoggedException.
 */
package com.alberio.bankaccount.usecase

import com.alberio.bankaccount.repository.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class CreateBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: BankAccountRepository,
) {

    @Throws(UserNotLoggedException::class)
    suspend operator fun invoke(name: String, iban: String, code: String?) {
        // Name, iban and a possibly null code are passed to the repository as given, with no
        // checks made here.
        when (val state = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addBankAccount(state.userId, name, iban, code)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun addBankAccount(userId: String, name: String, iban: String, code: String?) =
        repository.addBankAccount(userId, name, iban, code)
}
