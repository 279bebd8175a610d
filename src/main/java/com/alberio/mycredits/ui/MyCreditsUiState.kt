/*
 * Models the whole credits screen as either Loading or Success. Success starts from a default
 * balance with both lists Idle, and its nullable throwable carries an error next to the loaded
 * data.
 */
package com.alberio.mycredits.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.components.ui.composables.credits.MAMyCreditsData

@StabilityInferred(parameters = 1)
sealed class MyCreditsUiState {
    @StabilityInferred(parameters = 1)
    data object Loading : MyCreditsUiState()

    @StabilityInferred(parameters = 0)
    data class Success(
        val creditBalance: MAMyCreditsData = MAMyCreditsData(),
        val creditTransactions: CreditTransactionsUiState = CreditTransactionsUiState.Idle,
        val purchaseTransactions: PurchaseTransactionsUiState = PurchaseTransactionsUiState.Idle,
        val throwable: Throwable? = null,
    ) : MyCreditsUiState()
}
