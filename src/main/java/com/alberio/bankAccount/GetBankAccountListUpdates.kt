/*
 * Hands observers the repository's shared stream of account list changes without transforming it.
 */
package com.alberio.bankAccount

import kotlinx.coroutines.flow.SharedFlow

class GetBankAccountListUpdates(private val repository: BankAccountRepository) {

    operator fun invoke(): SharedFlow<BankAccountUpdate> = repository.updatesFlow

}
