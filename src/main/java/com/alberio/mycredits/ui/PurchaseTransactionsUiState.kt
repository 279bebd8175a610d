/*
 * Models three purchase-list states: Idle, Success carrying transactions, or Empty.
 */
package com.alberio.mycredits.ui

sealed class PurchaseTransactionsUiState {

    data object Idle : PurchaseTransactionsUiState()

    /**
     * Carries the purchase transactions in list order.
     */
    data class Success(val data: List<PurchaseTransactionData>) : PurchaseTransactionsUiState()

    data object Empty : PurchaseTransactionsUiState()

}
