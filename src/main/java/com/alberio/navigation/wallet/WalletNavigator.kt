/*
 * Declares navigation to the wallet and the Kyc screens; only the wallet entry takes a
 * clearNavigation flag, false by default.
 */
package com.alberio.navigation.wallet

import com.alberio.core.base.NavigationAwareComponent

interface WalletNavigator {
    fun navigateToMyWallet(navigationAwareComponent: NavigationAwareComponent, clearNavigation: Boolean = false)
    fun navigateToKycOnboarding(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToKycForm(navigationAwareComponent: NavigationAwareComponent)
}
