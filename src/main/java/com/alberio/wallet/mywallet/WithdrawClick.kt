/*
 * Wraps the withdraw button click as a reusable no-argument callback for the interactions.
 */
package com.alberio.wallet.mywallet

internal class WithdrawClick(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onWithdrawClick()
}
