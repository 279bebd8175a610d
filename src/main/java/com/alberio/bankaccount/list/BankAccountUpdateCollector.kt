/*
 * Applies each incoming BankAccountUpdate to the view model's current list and stores the result
 * back as new state.
 */
package com.alberio.bankaccount.list

import com.alberio.bankAccount.BankAccountUpdate
import com.alberio.core.android.extensions.plusAtStart
import com.alberio.core.android.extensions.updateItem
import kotlinx.coroutines.flow.FlowCollector

internal class BankAccountUpdateCollector(private val model: BankAccountListViewModel) : FlowCollector<BankAccountUpdate> {
    override suspend fun emit(update: BankAccountUpdate) {
        val bankAccounts = model.state.bankAccounts
        // While the list is null, every branch yields null through the safe calls, so the update
        // is ignored.
        val updatedList = when (update) {
            is BankAccountUpdate.Added -> bankAccounts?.plusAtStart(update.element)
            is BankAccountUpdate.Removed -> bankAccounts?.filterNot { it.id == update.id }
            is BankAccountUpdate.Updated -> bankAccounts?.updateItem(
                { it.id == update.element.id },
                { update.element }
            )
        }
        model.state = model.state.setBankAccounts(updatedList)
    }
}
