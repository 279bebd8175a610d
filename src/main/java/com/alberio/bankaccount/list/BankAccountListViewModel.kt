/*
 * Holds the bank account list screen state in a state flow and sends navigation routes on a shared
 * flow. On creation it loads the accounts once and records any failure as an error in state. It
 * then keeps collecting list updates through BankAccountUpdateCollector, which writes back through
 * the internal state property. A delete first removes the account from state, then calls the use
 * case, and puts the account back if that call fails.
 */
package com.alberio.bankaccount.list

import androidx.lifecycle.ViewModel
import com.alberio.bankAccount.BankAccount
import com.alberio.bankAccount.GetBankAccountListUpdates
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute
import com.alberio.coroutines.DispatchersProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class BankAccountListViewModel(
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val deleteBankAccountUseCase: DeleteBankAccountUseCase,
    private val getBankAccountListUpdates: GetBankAccountListUpdates
) : ViewModel(), BankAccountListInteractions {

    val stateFlow: MutableStateFlow<BankAccountListUiState> = MutableStateFlow(BankAccountListUiState())
    /**
     * With no replay or buffer, routes emitted while nothing collects are dropped.
     */
    val navigationFlow: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * Each assignment publishes a new value on stateFlow; the update collector also writes here.
     */
    internal var state: BankAccountListUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    init {
        DispatchersProvider.presenterScope().launch {
            // The try is an expression, so state is assigned once, with either the list or the
            // error.
            state = try {
                state.setBankAccounts(getBankAccountsUseCase.invoke())
            } catch (e: Exception) {
                Timber.e(e)
                state.setError(e)
            }

            // Listening starts only after the first load ends, whether it succeeded or failed, and
            // this coroutine then stays suspended in collect.
            listenForUpdates()
        }
    }

    private suspend fun listenForUpdates() {
        getBankAccountListUpdates.invoke().collect(BankAccountUpdateCollector(this))
    }

    override fun onAddClicked() {
        DispatchersProvider.presenterScope().launch {
            navigationFlow.emit(CollectionsAndPaymentMethodsRoute.BankAccountForm.destinationRoute())
        }
    }

    override fun onEditClicked(id: String) {
        DispatchersProvider.presenterScope().launch {
            val destinationRoute = CollectionsAndPaymentMethodsRoute.BankAccountForm.destinationRoute(id)
            navigationFlow.emit(destinationRoute)
        }
    }

    override fun onDeleteClicked(bankAccount: BankAccount) {
        DispatchersProvider.presenterScope().launch {
            // This snapshot is taken before the removal so the list can be rebuilt if the delete
            // fails.
            val bankAccounts = state.bankAccounts

            state = state.setBankAccounts(
                bankAccounts = bankAccounts?.filter {
                    bankAccountOnScreen -> bankAccountOnScreen.id != bankAccount.id
                }
            )

            state = try {
                deleteBankAccountUseCase.invoke(bankAccount.id)

                // On success the current state is kept, including updates collected during the
                // call.
                state
            } catch (e: Exception) {
                Timber.e(e)

                // Put the deleted account back in its former place, keeping any newer versions of the others
                val bankAccounts = bankAccounts?.mapNotNull {
                    // Example: snapshot [A,B,C], deleting B, with A updated to A2 meanwhile gives
                    // [A2,B,C]; if C was removed meanwhile, find misses and the null drops it.
                    bankAccountsOnScreen -> state.bankAccounts?.find { updateBankAccounts ->
                        updateBankAccounts.id == bankAccountsOnScreen.id
                    } ?: if (bankAccount.id == bankAccountsOnScreen.id) bankAccount else null
                }

                state.setBankAccounts(bankAccounts).setError(e)
            }
        }
    }

    override fun onErrorMessageGone() {
        state = state.setError(null)
    }
}
