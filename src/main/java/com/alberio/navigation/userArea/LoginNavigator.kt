/*
 * Declares navigation across the login, signup and password flows; every call takes the component
 * to navigate from, and the launcher, email login and signup entries also carry an optional
 * AfterLoginAction on to the next screen.
 */
package com.alberio.navigation.userArea

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.AfterLoginAction

interface LoginNavigator {
    /**
     * Only here does afterLoginAction default to null; the email login and signup entries require
     * it to be passed, even when null.
     */
    fun navigateToLoginLauncher(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction? = null)
    fun navigateToLoginPopUp(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToLoginWithEmail(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction?)
    fun navigateToSignupWithEmail(navigationAwareComponent: NavigationAwareComponent, afterLoginAction: AfterLoginAction?)
    fun navigateToForgottenPassword(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToTmxReview(navigationAwareComponent: NavigationAwareComponent, email: String?)
    fun navigateToTmxReject(navigationAwareComponent: NavigationAwareComponent)
    fun navigateToResetPassword(navigationAwareComponent: NavigationAwareComponent, email: String)
}
