/*
 * One change to the account list: an added or updated account, or a removed account id.
 */
package com.alberio.bankAccount

sealed class BankAccountUpdate {
    data class Added(val element: BankAccount) : BankAccountUpdate()
    data class Updated(val element: BankAccount) : BankAccountUpdate()
    data class Removed(val id: String) : BankAccountUpdate()
}
