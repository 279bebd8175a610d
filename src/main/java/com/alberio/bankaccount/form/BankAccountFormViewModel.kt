/*
 * Keeps the state of a form that creates or edits a bank account. It checks the name and IBAN
 * locally before it calls the create or edit use case. When an edit id is given, the init block
 * loads the accounts and copies the matching one into the state. Every change goes through the
 * private state property, which writes stateFlow, so observers see each step.
 */
package com.alberio.bankaccount.form

import androidx.lifecycle.ViewModel
import com.alberio.bankAccount.CreateBankAccountExceptions
import com.alberio.bankAccount.CreateBankAccountUseCase
import com.alberio.bankAccount.EditBankAccountUseCase
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankAccount.IbanFormatValidator
import com.alberio.bankaccount.form.BankAccountFormUiState.IbanError
import com.alberio.bankaccount.form.BankAccountFormUiState.NameError
import com.alberio.coroutines.DispatchersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BankAccountFormViewModel(
    private val editBankAccountId: String?,
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val createBankAccountUseCase: CreateBankAccountUseCase,
    private val editBankAccountUseCase: EditBankAccountUseCase,
) :
    ViewModel(),
    BankAccountFormInteractions {

    val stateFlow = MutableStateFlow(BankAccountFormUiState())

    init {
        fillEditingData()
    }

    private fun fillEditingData() {
        // A null id means create mode, so there is nothing to prefill.
        if (editBankAccountId == null) return

        DispatchersProvider.presenterScope().launch {
            getBankAccountsUseCase()
                .find { it.id == editBankAccountId }
                ?.let {
                    // If no account has the id, the state stays at its defaults.
                    state = state.setEditingBankAccount(it)
                }
        }
    }

    /**
     * This is a read and write view over stateFlow.value, so each assignment is published at once.
     */
    private var state: BankAccountFormUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    override fun onCreateAddressClicked(name: String, iban: String) {
        // Errors from an earlier attempt are cleared so they cannot block this one.
        state = state.resetErrors()

        if (name.isBlank()) {
            state = state.setNameError(NameError.Empty)
        }
        when {
            // The empty check comes first, so an empty string reports Empty rather than Format.
            iban.isEmpty() -> state = state.setIbanError(IbanError.Empty)
            !IbanFormatValidator.validate(iban) -> state = state.setIbanError(IbanError.Format)
        }

        // Both fields are checked before this return, so name and IBAN errors show together.
        if (state.hasErrors()) return

        saveIban(name, iban)
    }

    private fun saveIban(name: String, iban: String) {
        DispatchersProvider.presenterScope().launch {
            state = try {
                if (editBankAccountId == null) {
                    createBankAccountUseCase(name, iban)
                } else {
                    editBankAccountUseCase(editBankAccountId, name, iban)
                }
                state.success()
            } catch (e: Exception) {
                // Server field errors map onto the matching field, and any other exception becomes
                // an unknown error.
                when (e) {
                    is CreateBankAccountExceptions.IbanException -> state.setIbanError(IbanError.Server(e.errorMessage))
                    is CreateBankAccountExceptions.NameException -> state.setNameError(NameError.Server(e.errorMessage))
                    else -> state.setUnknownError(e)
                }
            }
        }
    }
}
