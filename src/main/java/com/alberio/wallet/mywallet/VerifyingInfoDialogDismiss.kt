/*
 * Wraps the verifying-info dialog dismissal as a reusable no-argument callback for the
 * interactions.
 */
package com.alberio.wallet.mywallet

internal class VerifyingInfoDialogDismiss(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onVerifyingInfoDialogDismiss()
}
