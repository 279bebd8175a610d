/*
 * Wraps the withdraw confirmation dismissal as a reusable no-argument callback for the
 * interactions.
 */
package com.alberio.wallet.mywallet

internal class WithdrawConfirmationDismiss(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.withdrawConfirmationDismiss()
}
