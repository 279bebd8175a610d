/*
 * Updates an existing bank account for the logged-in user, following the same path as account
 * creation. The session is checked first: a logged session sends the user id, account id, name and
 * IBAN to the repository's editBankAccount, while NotLogged throws UserNotLoggedException. Server
 * field errors become the same CreateBankAccountExceptions types, so one form can show errors from
 * both create and edit.
 */
package com.alberio.bankaccount.form

import com.alberio.apiClient.data.ApiClientError
import com.alberio.bankAccount.BankAccountRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

class EditBankAccountUseCase(
        private val sessionRepository: SessionRepository,
        private val repository: BankAccountRepository
) {

    /**
     * id names the account to change, and name and IBAN are its new values.
     */
    suspend operator fun invoke(id: String, name: String, iban: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                addBankAccount(
                        userId = sessionStatus.userId,
                        bankAccountId = id,
                        name = name,
                        iban = iban
                )
            }
            SessionStatus.NotLogged -> {
                throw UserNotLoggedException
            }
        }
    }

    /**
     * Despite its name, this calls editBankAccount and never adds an account.
     */
    private suspend fun addBankAccount(
            userId: String,
            bankAccountId: String,
            name: String, iban: String
    ) {
        try {
            repository.editBankAccount(
                    userId = userId,
                    bankAccountId = bankAccountId,
                    name = name,
                    iban = iban
            )
        } catch (exception: Exception) {
            // Errors that are not ServerError, such as other client failures, are rethrown as they
            // are.
            throw when (exception) {
                is ApiClientError.ServerError -> {
                    mapError(exception)
                }
                else -> exception
            }
        }
    }

    private fun mapError(exception: ApiClientError.ServerError): Exception {
        // Only the first reported error is mapped; a field other than "$.iban" or "$.fullName"
        // returns the original ServerError.
        val error = exception.apiErrors.firstOrNull()
        return when (error?.field) {
            "$.iban" -> CreateBankAccountExceptions.IbanException(error.message)
            "$.fullName" -> CreateBankAccountExceptions.NameException(error.message)
            else -> exception
        }
    }
}
