/*
 * Holds one calendar month's wallet movements, tagged with month and year.
 */
package com.alberio.wallet.mywallet.model

import com.alberio.wallet.data.WalletMovement
import org.threeten.bp.Month

data class MonthlyWalletMovements(
    val month: Month,
    val year: Int,
    val walletMovements: List<WalletMovement>
)
