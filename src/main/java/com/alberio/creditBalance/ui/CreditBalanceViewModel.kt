/*
 * Preformatted display strings for the available and locked credit amounts.
 */
package com.alberio.creditBalance.ui

data class CreditBalanceViewModel(
    val availableCredits: String,
    val lockedCredits: String,
)
