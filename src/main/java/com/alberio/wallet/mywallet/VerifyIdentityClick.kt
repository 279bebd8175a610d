/*
 * Wraps the verify-identity click as a reusable no-argument callback for the interactions.
 */
package com.alberio.wallet.mywallet

private class VerifyIdentityClick(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onVerifyIdentityClicked()
}
