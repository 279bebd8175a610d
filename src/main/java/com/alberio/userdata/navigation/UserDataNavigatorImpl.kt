/*
 * Opens the user data screen only for a logged-in session; otherwise it hands the same component
 * to the login navigator.
 */
package com.alberio.userdata.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.navigation.userArea.LoginNavigator
import com.alberio.navigation.userData.UserDataNavigator
import com.alberio.userdata.UserDataActivity

class UserDataNavigatorImpl(
    private val sessionRepository: SessionRepository,
    private val loginNavigator: LoginNavigator
) : UserDataNavigator {
    override fun navigateToUserData(navigationAwareComponent: NavigationAwareComponent) {
        // The session is checked on every call, so logging in later changes where the next call
        // goes.
        if (sessionRepository.isUserLogged()) {
            navigationAwareComponent.navigateTo(UserDataActivity::class.java)
        } else {
            loginNavigator.navigateToLoginLauncher(navigationAwareComponent)
        }
    }
}
