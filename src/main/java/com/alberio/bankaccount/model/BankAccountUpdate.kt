/*
 * Change events for a bank account list: an account added, removed by id, or edited.
 */
package com.alberio.bankaccount.model

sealed interface BankAccountUpdate {
    data class Added(val element: BankAccount) : BankAccountUpdate
    data class Removed(val id: String) : BankAccountUpdate
    data class Updated(val element: BankAccount) : BankAccountUpdate
}
