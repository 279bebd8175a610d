/*
 * Buckets wallet movements by calendar month and year, newest first.
 */
package com.alberio.wallet.mywallet.model

import com.alberio.wallet.data.WalletMovement

fun List<WalletMovement>.toMonthlyWalletMovements(): List<MonthlyWalletMovements> {
    // groupBy keeps first-seen order, so sorting first orders the groups and their movements
    // newest first.
    return sortedByDescending { it.date }
        .groupBy { walletMovement ->
            walletMovement.date.month to walletMovement.date.year
        }
        .map { (key, value) ->
            MonthlyWalletMovements(key.first, key.second, value)
        }
}
