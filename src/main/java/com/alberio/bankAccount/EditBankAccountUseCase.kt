/*
 * Edits an existing bank account for the logged-in user, and throws UserNotLoggedException when
 * there is no session. Server errors whose first field is the IBAN or the full name become the
 * same CreateBankAccountExceptions used when creating an account, so callers can handle both flows
 * alike. Other failures pass through unchanged.
 */
package com.alberio.bankAccount

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class EditBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: BankAccountRepository
) {
    suspend operator fun invoke(id: String, name: String, iban: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addBankAccount(sessionStatus.userId, id, name, iban)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    /**
     * Passes the session's user id, together with the account id from the caller, to
     * editBankAccount.
     */
    private suspend fun addBankAccount(userId: String, bankAccountId: String, name: String, iban: String) {
        try {
            repository.editBankAccount(userId, bankAccountId, name, iban)
        } catch (exception: Exception) {
            when (exception) {
                is ApiClientError.ServerError -> throw mapError(exception)
                else -> throw exception
            }
        }
    }

    private fun mapError(exception: ApiClientError.ServerError): Exception {
        // An empty error list, or a first error on any other field, means the ServerError itself
        // is thrown.
        val error = exception.apiErrors.firstOrNull() ?: return exception
        return when (error.field) {
            "$.iban" -> CreateBankAccountExceptions.IbanException(error.message)
            "$.fullName" -> CreateBankAccountExceptions.NameException(error.message)
            else -> exception
        }
    }
}
