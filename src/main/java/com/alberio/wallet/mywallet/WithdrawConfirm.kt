/*
 * Wraps the withdraw confirmation as a reusable no-argument callback for the interactions.
 */
package com.alberio.wallet.mywallet

internal class WithdrawConfirm(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.withdrawConfirm()
}
