/*
 * Form errors for a rejected bank account, one for the IBAN and one for the name, each carrying a
 * message.
 */
package com.alberio.bankaccount.form

sealed class CreateBankAccountExceptions(private val errorMessage: String): Exception() {
    data class IbanException(val errorMessage: String): CreateBankAccountExceptions(errorMessage)
    data class NameException(val errorMessage: String): CreateBankAccountExceptions(errorMessage)
}
