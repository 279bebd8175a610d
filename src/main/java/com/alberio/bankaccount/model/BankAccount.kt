/*
 * Plain domain value for a bank account: id, holder name and IBAN.
 */
package com.alberio.bankaccount.model

data class BankAccount(
    val id: String,
    val fullName: String,
    val iban: String,
)
