/*
 * Decides where a request to see the credits screen leads: a logged-in session opens
 * MyCreditsActivity through the given component, otherwise that same component goes to the login
 * navigator.
 */
package com.alberio.mycredits.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.mycredits.ui.MyCreditsActivity
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.navigation.userArea.MyCreditsNavigator

@StabilityInferred(parameters = 0)
class MyCreditsNavigatorImpl(
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator,
) : MyCreditsNavigator {

    override fun navigateToMyCredits(navigationAwareComponent: NavigationAwareComponent) {
        // The session is checked on every call, so a login made after this object was built is
        // seen.
        if (sessionRepository.isUserLogged()) {
            navigationAwareComponent.navigateTo(MyCreditsActivity::class.java)
        } else {
            loginNavigator.navigateToLoginLauncher(navigationAwareComponent)
        }
    }

}
