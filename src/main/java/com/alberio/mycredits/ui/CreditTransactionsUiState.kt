/*
 * Gives the state of the credit transaction list: Idle, Empty, or Success with its entries.
 * MyCreditsUiState.Success starts from Idle by default.
 */
package com.alberio.mycredits.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class CreditTransactionsUiState {
    @StabilityInferred(parameters = 1)
    data object Idle : CreditTransactionsUiState()

    @StabilityInferred(parameters = 1)
    data object Empty : CreditTransactionsUiState()

    @StabilityInferred(parameters = 0)
    class Success(val data: List<CreditTransactionData>) : CreditTransactionsUiState() {
        override fun hashCode(): Int {
            return data.hashCode()
        }

        /**
         * Two Success values are equal when their lists match element by element, which for
         * data-class entries compares every field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (data != other.data) return false

            return true
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
}
