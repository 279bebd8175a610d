/*
 * Sends a logged-in user to the account type confirmation tab target and any other user to the
 * login launcher. Login state is read from the session repository on every call, so the choice
 * reflects the session at the moment of navigation.
 */
package com.alberio.features.accounttypeconfirmation.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.navigation.TabTargetNavigator
import com.alberio.navigation.accounttypeconfirmation.AccountTypeConfirmationNavigator
import com.alberio.navigation.userArea.LoginNavigator

class AccountTypeConfirmationNavigatorImpl(
  private val tabTargetNavigator: TabTargetNavigator,
  private val sessionRepository: SessionRepository,
  private val loginNavigator: LoginNavigator
) : AccountTypeConfirmationNavigator {

  override fun navigateToAccountTypeConfirmation(navigationAwareComponent: NavigationAwareComponent, isDeepLink: Boolean) {
    if (sessionRepository.isUserLogged()) {
      // A deep link selects Replace mode; any other entry selects Add.
      val mode = if (isDeepLink) NavigationMode.Replace else NavigationMode.Add
      tabTargetNavigator.navigateTo(
        TabNavigation(TabNavigationTarget.AccountTypeConfirmation, mode),
        navigationAwareComponent
      )
    } else {
      // On this path isDeepLink is ignored and no account type confirmation target is passed
      // along.
      loginNavigator.navigateToLoginLauncher(navigationAwareComponent)
    }
  }
}
