/*
 * Updates an existing bank account of the signed-in user: the session status is read, a logged
 * session passes its user id with the account id and new fields to the repository, and a
 * logged-out one throws UserNotLoggedException.
 */
package com.alberio.bankaccount.usecase

import com.alberio.bankaccount.repository.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class EditBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: BankAccountRepository,
) {

    @Throws(UserNotLoggedException::class)
    suspend operator fun invoke(id: String, name: String, iban: String, code: String?) {
        when (val state = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addBankAccount(state.userId, id, name, iban, code)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    /**
     * Forwards to repository.editBankAccount, with the account id placed between the user id and
     * the new name, iban and nullable code.
     */
    private suspend fun addBankAccount(
        userId: String,
        bankAccountId: String,
        name: String,
        iban: String,
        code: String?,
    ) = repository.editBankAccount(userId, bankAccountId, name, iban, code)

}
