/*
 * Adds a bank account for the logged-in user, and throws UserNotLoggedException when there is no
 * session. If the repository throws a ServerError whose first reported field is the IBAN or the
 * full name, that error is turned into a CreateBankAccountExceptions value. Every other failure is
 * rethrown unchanged.
 */
package com.alberio.bankAccount

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class CreateBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: BankAccountRepository
) {
    suspend operator fun invoke(name: String, iban: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addBankAccount(sessionStatus.userId, name, iban)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun addBankAccount(userId: String, name: String, iban: String) {
        try {
            repository.addBankAccount(userId, name, iban)
        } catch (exception: Exception) {
            when (exception) {
                is ApiClientError.ServerError -> throw mapError(exception)
                else -> throw exception
            }
        }
    }

    private fun mapError(exception: ApiClientError.ServerError): Exception {
        // Only the first API error is inspected, and an empty list rethrows the original
        // ServerError. For example, a first error on "$.iban" becomes an IbanException carrying
        // that error's message.
        val error = exception.apiErrors.firstOrNull() ?: return exception
        return when (error.field) {
            "$.iban" -> CreateBankAccountExceptions.IbanException(error.message)
            "$.fullName" -> CreateBankAccountExceptions.NameException(error.message)
            else -> exception
        }
    }

}
