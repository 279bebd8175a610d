/*
 * Implements the bank account repository on the network service, converting DTOs to the
 * BankAccount model. Each successful add, edit or delete then emits one event on a shared flow, so
 * a list loaded through getBankAccounts can be kept current by applying Added, Updated and Removed
 * events. Add and edit turn server field errors into specific exceptions.
 */
package com.alberio.bankaccount.repository

import com.alberio.apiClient.data.ApiClientError
import com.alberio.bankaccount.model.BankAccount
import com.alberio.bankaccount.model.BankAccountDto
import com.alberio.bankaccount.model.BankAccountUpdate
import com.alberio.bankaccount.network.BankAccountService
import com.alberio.bankaccount.usecase.CreateBankAccountExceptions
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BankAccountRepositoryImpl(
    private val bankAccountService: BankAccountService,
) : BankAccountRepository {

    /**
     * With no replay buffer, emit waits for current collectors, and an event emitted while nobody
     * collects is dropped, so subscribers must collect before the changes they need.
     */
    private val _updatesFlow: MutableSharedFlow<BankAccountUpdate> = MutableSharedFlow()

    override suspend fun addBankAccount(
        userId: String,
        name: String,
        iban: String,
        code: String?,
    ) {
        try {
            val addBankAccountResponse = bankAccountService.addBankAccount(
                code,
                userId,
                BankAccountDto(fullName = name, iban = iban),
            )

            // Emitted only after the service call returns, so a failed request sends no event, and
            // the event carries the server's response rather than the input values.
            _updatesFlow.emit(BankAccountUpdate.Added(addBankAccountResponse.toBankAccount()))
        } catch (exception: Exception) {
            throw if (exception is ApiClientError.ServerError) mapError(exception) else exception
        }
    }

    override suspend fun editBankAccount(
        userId: String,
        bankAccountId: String,
        name: String,
        iban: String,
        code: String?,
    ) {
        try {
            val editBankAccountResponse = bankAccountService.editBankAccount(
                code,
                userId,
                bankAccountId,
                BankAccountDto(fullName = name, iban = iban),
            )

            _updatesFlow.emit(BankAccountUpdate.Updated(editBankAccountResponse.toBankAccount()))
        } catch (exception: Exception) {
            throw if (exception is ApiClientError.ServerError) mapError(exception) else exception
        }
    }

    override suspend fun deleteBankAccount(userId: String, bankAccountId: String) {
        // Unlike add and edit, service errors here propagate unmapped, and the event holds only
        // the id.
        bankAccountService.deleteBankAccount(userId, bankAccountId)

        _updatesFlow.emit(BankAccountUpdate.Removed(bankAccountId))
    }

    override suspend fun getBankAccounts(userId: String): List<BankAccount> {
        return bankAccountService.getBankAccounts(userId).bankAccounts.map { bankAccountDto ->
            bankAccountDto.toBankAccount()
        }
    }

    override fun getBankAccountListUpdates(): SharedFlow<BankAccountUpdate> =
        _updatesFlow
}

// Maps field validation errors from the API to the matching bank account exceptions.
private fun mapError(exception: ApiClientError.ServerError): Exception {
    // Only the first API error decides the mapping; an empty list gives null and the original
    // exception is returned. Example: a first error with field "$.iban" and message m becomes
    // IbanException(m).
    val apiError = exception.apiErrors.firstOrNull()

    return when (apiError?.field) {
        "$.iban" -> CreateBankAccountExceptions.IbanException(apiError.message)
        "$.fullName" -> CreateBankAccountExceptions.NameException(apiError.message)
        else -> exception
    }
}

private fun BankAccountDto.toBankAccount(): BankAccount =
    BankAccount(
        id = this.id,
        fullName = this.fullName,
        iban = this.iban,
    )
