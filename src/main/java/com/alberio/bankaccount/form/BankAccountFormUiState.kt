/*
 * Immutable state of the bank account form: the account being edited, the name and IBAN field
 * errors, an unexpected exception and a success flag. Each setter returns a copy with one field
 * changed, so callers must keep the returned value. hasErrors reports whether any of the three
 * error fields is set, and resetErrors keeps the edited account and success flag.
 */
package com.alberio.bankaccount.form

import com.alberio.bankAccount.BankAccount

data class BankAccountFormUiState(
    val editingBankAccount: BankAccount? = null,
    val nameError: NameError? = null,
    val ibanError: IbanError? = null,
    val unknownError: Exception? = null,
    val success: Boolean = false
) {
    sealed class NameError {
        object Empty : NameError()
        data class Server(val errorMessage: String) : NameError()
    }

    sealed class IbanError {
        object Empty : IbanError()
        object Format : IbanError()
        data class Server(val errorMessage: String) : IbanError()
    }

    /**
     * The success flag is not counted, so a state can be both successful and error-free.
     */
    fun hasErrors() = nameError != null ||
        ibanError != null ||
        unknownError != null

    /**
     * Clears every error, so hasErrors is false after a reset.
     */
    fun resetErrors() = copy(
        nameError = null,
        ibanError = null,
        unknownError = null
    )

    fun success() = copy(
        success = true
    )

    fun setEditingBankAccount(bankAccount: BankAccount) = copy(
        editingBankAccount = bankAccount
    )

    fun setNameError(nameError: NameError) = copy(
        nameError = nameError
    )

    fun setIbanError(ibanError: IbanError) = copy(
        ibanError = ibanError
    )

    fun setUnknownError(unknownError: Exception) = copy(
        unknownError = unknownError
    )
}
