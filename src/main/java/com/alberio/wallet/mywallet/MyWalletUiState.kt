/*
 * Holds everything the wallet screen draws as one snapshot; every field has a default, so
 * MyWalletUiState() is the starting state before any wallet, account or movements arrive.
 */
package com.alberio.wallet.mywallet

import com.alberio.bankAccount.BankAccount
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.mywallet.model.MonthlyWalletMovements

data class MyWalletUiState(
    val wallet: Wallet? = null,
    val bankAccount: BankAccount? = null,
    val movements: List<MonthlyWalletMovements> = emptyList(),
    val error: Exception? = null,
    val withdrawConfirmationShowing: Boolean = false,
    val showingVerifyingInfo: Boolean = false,
    val showingOnboarding: Boolean = false,
    val withdrawStatus: WithdrawStatus = WithdrawStatus.Pending
)
