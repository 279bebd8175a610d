/*
 * Turns service calls into domain bank accounts and announces every successful add, edit or delete
 * on a shared flow so observers can update their lists.
 */
package com.alberio.bankAccount

import kotlinx.coroutines.flow.MutableSharedFlow

class BankAccountRepository(private val bankAccountService: BankAccountService) {
    /**
     * Created with no replay or buffer, so emit suspends until current collectors take each
     * update, and updates sent while nobody collects are lost.
     */
    val updatesFlow = MutableSharedFlow<BankAccountUpdate>()

    suspend fun addBankAccount(userId: String, name: String, iban: String) {
        // The server reply is mapped back, so the emitted account carries the server-assigned id,
        // not the empty default sent up.
        val updated = bankAccountService.addBankAccount(userId, BankAccountDTO(name, iban)).toBankAccount()
        updatesFlow.emit(BankAccountUpdate.Added(updated))
    }

    /**
     * If the service call throws, nothing is emitted, so observers never see a removal that
     * failed.
     */
    suspend fun deleteBankAccount(userId: String, bankAccountId: String) {
        bankAccountService.deleteBankAccount(userId, bankAccountId)
        updatesFlow.emit(BankAccountUpdate.Removed(bankAccountId))
    }

    suspend fun editBankAccount(userId: String, bankAccountId: String, name: String, iban: String) {
        val updated = bankAccountService.editBankAccount(
            userId,
            bankAccountId,
            BankAccountDTO(name, iban)
        ).toBankAccount()

        updatesFlow.emit(BankAccountUpdate.Updated(updated))
    }

    /**
     * Fetching does not emit on updatesFlow; observers get only changes, not the full list.
     */
    suspend fun getBankAccounts(userId: String): List<BankAccount> {
        return bankAccountService.getBankAccounts(userId).bankAccounts.map { it.toBankAccount() }
    }
}

private fun BankAccountDTO.toBankAccount() = BankAccount(id, fullName, iban)
