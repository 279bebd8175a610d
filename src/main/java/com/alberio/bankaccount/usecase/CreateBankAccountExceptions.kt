/*
 * Sealed error types for bank account creation, one for a rejected IBAN and one for a rejected
 * name.
 */
package com.alberio.bankaccount.usecase

sealed class CreateBankAccountExceptions(private val errorMessage: String) : Exception() {

    data class IbanException(val errorMessage: String) : CreateBankAccountExceptions(errorMessage)

    data class NameException(val errorMessage: String) : CreateBankAccountExceptions(errorMessage)
}
