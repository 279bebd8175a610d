/*
 * Wraps the info menu icon click as a reusable no-argument callback.
 */
package com.alberio.wallet.mywallet

private class InfoMenuIconClick(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onInfoMenuIconClick()
}
