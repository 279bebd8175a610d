/*
 * Sealed hierarchy of wallet movements: sales, which may carry an ad image, and withdrawals,
 * sharing name, local date and amount.
 */
package com.alberio.wallet.data

import org.threeten.bp.LocalDate

/**
 * Subclasses override these properties so data-class equality and copy cover them.
 */
sealed class WalletMovement(
    open val name: String,
    open val date: LocalDate,
    open val amount: Float
) {
    data class Sell(
        val adImage: String?,
        override val name: String,
        override val date: LocalDate,
        override val amount: Float
    ) : WalletMovement(name, date, amount)

    data class Withdraw(
        override val name: String,
        override val date: LocalDate,
        override val amount: Float
    ) : WalletMovement(name, date, amount)
}
