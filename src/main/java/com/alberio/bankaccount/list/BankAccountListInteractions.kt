/*
 * Declares the list's user-action callbacks: adding, editing by id, deleting a given account, and
 * dismissing a shown error.
 */
package com.alberio.bankaccount.list

import com.alberio.bankAccount.BankAccount

interface BankAccountListInteractions {
    fun onAddClicked()
    fun onEditClicked(id: String)
    fun onDeleteClicked(bankAccount: BankAccount)
    fun onErrorMessageGone()
}
