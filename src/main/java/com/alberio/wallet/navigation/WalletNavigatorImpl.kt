/*
 * Routes callers to the wallet's KYC and My Wallet screens on behalf of a
 * NavigationAwareComponent. The two KYC routes hand the component an intent factory, and the
 * component builds and launches the intent itself. My Wallet first checks the session. A logged-in
 * user goes to the My Wallet tab through the tab navigator. A logged-out user is sent to the login
 * launcher, tagged with AfterLoginNavigation.MyWallet.
 */
package com.alberio.wallet.navigation

import android.content.Context
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.AfterLoginNavigation
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.navigation.wallet.WalletNavigator
import com.alberio.wallet.kyc.form.KycFormActivity
import com.alberio.wallet.kyc.onboarding.KycOnboardingActivity

class WalletNavigatorImpl(
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator,
    private val tabTargetNavigator: TabTargetNavigator
) : WalletNavigator {

    private fun createKycFormIntent(context: Context) = KycFormActivity.newIntent(context)

    private fun createKycOnboardingIntent(context: Context) = KycOnboardingActivity.newIntent(context)

    private fun navigateToMyWalletInternal(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean
    ) {
        // Replace is used when clearNavigation is true and Add otherwise, so
        // navigateToMyWallet(component, true) yields TabNavigation(MyWallet, Replace).
        val navigationMode = if (clearNavigation) NavigationMode.Replace else NavigationMode.Add
        tabTargetNavigator.navigateTo(
            TabNavigation(
                TabNavigationTarget.MyWallet,
                navigationMode
            ),
            navigationAwareComponent
        )
    }

    override fun navigateToKycForm(navigationAwareComponent: NavigationAwareComponent) {
        // The factory is passed by reference and takes a Context, so the intent is built when the
        // component invokes it.
        navigationAwareComponent.navigateToWithCustomIntent(::createKycFormIntent)
    }

    override fun navigateToKycOnboarding(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateToWithCustomIntent(::createKycOnboardingIntent)
    }

    override fun navigateToMyWallet(
        navigationAwareComponent: NavigationAwareComponent,
        clearNavigation: Boolean
    ) {
        // When the user is logged out, clearNavigation is not passed on; only the
        // AfterLoginNavigation.MyWallet target goes to the login launcher.
        if (sessionRepository.isUserLogged()) {
            navigateToMyWalletInternal(navigationAwareComponent, clearNavigation)
        } else {
            loginNavigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginNavigation.MyWallet
            )
        }
    }
}
