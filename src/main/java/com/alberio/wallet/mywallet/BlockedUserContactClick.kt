/*
 * Wraps the blocked-user contact click as a reusable no-argument callback.
 */
package com.alberio.wallet.mywallet

private class BlockedUserContactClick(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onBlockedUserContactClicked()
}
