/*
 * Wraps the onboarding dismissal as a reusable no-argument callback for the interactions.
 */
package com.alberio.wallet.mywallet

internal class OnboardingDismiss(private val interactions: MyWalletInteractions) : () -> Unit {
    override fun invoke() = interactions.onOnboardingDismiss()
}
