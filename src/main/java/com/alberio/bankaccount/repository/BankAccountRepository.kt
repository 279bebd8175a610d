/*
 * Declares per-user bank account operations (add, edit, delete and list) and a shared stream of
 * change events that observers can apply to keep an already loaded account list current.
 */
package com.alberio.bankaccount.repository

import com.alberio.bankaccount.model.BankAccount
import com.alberio.bankaccount.model.BankAccountUpdate
import kotlinx.coroutines.flow.SharedFlow

interface BankAccountRepository {
    suspend fun addBankAccount(
        userId: String,
        name: String,
        iban: String,
        code: String?,
    )

    suspend fun editBankAccount(
        userId: String,
        bankAccountId: String,
        name: String,
        iban: String,
        code: String?,
    )

    suspend fun deleteBankAccount(userId: String, bankAccountId: String)
    suspend fun getBankAccounts(userId: String): List<BankAccount>
    fun getBankAccountListUpdates(): SharedFlow<BankAccountUpdate>
}
