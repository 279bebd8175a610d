/*
 * Adds a bank account for the logged-in user and turns server field errors into form exceptions.
 * invoke reads the session status first: a logged session passes its user id on to the repository,
 * while NotLogged throws UserNotLoggedException and never calls it.
 */
package com.alberio.bankaccount.form

import com.alberio.apiClient.data.ApiClientError
import com.alberio.bankAccount.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class CreateBankAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val repository: BankAccountRepository
) {

    suspend operator fun invoke(name: String, iban: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                addBankAccount(
                    userId = sessionStatus.userId,
                    name = name,
                    iban = iban
                )
            }
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun addBankAccount(userId: String, name: String, iban: String) {
        try {
            repository.addBankAccount(userId = userId, name = name, iban = iban)
        } catch (exception: Exception) {
            // Only server errors are mapped; every other exception is rethrown unchanged.
            throw when (exception) {
                is ApiClientError.ServerError -> mapError(exception)
                else -> exception
            }
        }
    }

    private fun mapError(exception: ApiClientError.ServerError): Exception {
        // Only the first API error counts; an empty list gives a null field, so the original
        // ServerError is rethrown.
        val error = exception.apiErrors.firstOrNull()
        // A first error with field "$.iban" becomes IbanException with the server's message, and
        // any unknown field keeps the original exception.
        return when (error?.field) {
            "$.iban" -> CreateBankAccountExceptions.IbanException(error.message)
            "$.fullName" -> CreateBankAccountExceptions.NameException(error.message)
            else -> exception
        }
    }
}
