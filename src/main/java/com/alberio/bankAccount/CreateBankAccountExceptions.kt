/*
 * Typed failures for creating or editing an account, each carrying the server's message for one
 * field.
 */
package com.alberio.bankAccount

sealed class CreateBankAccountExceptions(open val errorMessage: String) : Exception() {
    data class IbanException(override val errorMessage: String) : CreateBankAccountExceptions(errorMessage)
    data class NameException(override val errorMessage: String) : CreateBankAccountExceptions(errorMessage)
}
