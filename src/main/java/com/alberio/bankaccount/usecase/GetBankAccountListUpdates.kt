/*
 * Exposes the repository's shared flow of bank account list updates unchanged, with no session
 * check.
 */
package com.alberio.bankaccount.usecase

import com.alberio.bankaccount.model.BankAccountUpdate
import com.alberio.bankaccount.repository.BankAccountRepository

import kotlinx.coroutines.flow.SharedFlow

class GetBankAccountListUpdates(private val repository: BankAccountRepository) {

    operator fun invoke(): SharedFlow<BankAccountUpdate> = repository.getBankAccountListUpdates()
}
