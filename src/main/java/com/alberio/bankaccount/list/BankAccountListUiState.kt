/*
 * Immutable list state whose fields both default to null; each setter returns a copy changing one
 * field.
 */
package com.alberio.bankaccount.list

import com.alberio.bankAccount.BankAccount

data class BankAccountListUiState(
    val bankAccounts: List<BankAccount>? = null,
    val error: Exception? = null
) {
    fun setBankAccounts(bankAccounts: List<BankAccount>?): BankAccountListUiState =
        this.copy(bankAccounts = bankAccounts)
    fun setError(exception: Exception?): BankAccountListUiState =
        this.copy(error = exception)
}
