/*
 * Wraps the verifying-info click as a reusable no-argument callback for the interactions.
 */
package com.alberio.wallet.mywallet

private class VerifyingInfoClick(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onVerifyingInfoClick()
}
