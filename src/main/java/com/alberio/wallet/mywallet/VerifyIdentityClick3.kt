/*
 * Same forwarding to onVerifyIdentityClicked as VerifyIdentityClick, as a separate callback class.
 */
package com.alberio.wallet.mywallet

private class VerifyIdentityClick3(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onVerifyIdentityClicked()
}
