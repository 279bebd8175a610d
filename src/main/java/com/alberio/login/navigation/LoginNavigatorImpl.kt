/*
 * Implements LoginNavigator. Each request becomes an Intent from the target activity's own
 * factory, and that Intent is handed to the NavigationAwareComponent. The component passes its
 * Context into the lambda, so the private companion builders only map arguments onto factory
 * parameters. The launcher and the pop-up start for a result with the same request code, 40919, so
 * one result handler keyed on that code receives both. The other screens are started without
 * expecting a result.
 */
package com.alberio.login.navigation

import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.login.forgottenPassword.ui.ForgottenPasswordActivity
import com.alberio.login.launcher.LoginSignUpLauncherActivity
import com.alberio.login.resetPassword.presentation.view.ResetPasswordActivity
import com.alberio.login.signinEmail.SignInEmailActivity
import com.alberio.login.tmx.TmxRejectActivity
import com.alberio.login.tmx.TmxReviewActivity
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.userArea.LoginNavigator

class LoginNavigatorImpl : LoginNavigator {
    /**
     * afterLoginAction may be null and is forwarded unchanged, so the email screen decides what
     * happens after sign-in.
     */
    override fun navigateToLoginWithEmail(
        navigationAwareComponent: NavigationAwareComponent,
        afterLoginAction: AfterLoginAction?,
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            LoginNavigatorImpl.createLoginWithEmailIntent(afterLoginAction, it)
        }
    }

    /**
     * Opens the same screen as the email login; the only difference is isSignUp = true in the
     * builder below.
     */
    override fun navigateToSignupWithEmail(
        navigationAwareComponent: NavigationAwareComponent,
        afterLoginAction: AfterLoginAction?,
    ) {
        navigationAwareComponent.navigateToWithCustomIntent {
            LoginNavigatorImpl.createSignupWithEmailIntent(afterLoginAction, it)
        }
    }

    override fun navigateToLoginLauncher(
        navigationAwareComponent: NavigationAwareComponent,
        afterLoginAction: AfterLoginAction?,
    ) {
        // The request code matches the one in navigateToLoginPopUp, so changing it here alone
        // would split the two flows' result handling.
        navigationAwareComponent.navigateForResultWithCustomIntent(40919) {
            LoginNavigatorImpl.createLoginLauncherIntent(afterLoginAction, it)
        }
    }

    /**
     * Opens the same launcher activity as navigateToLoginLauncher, but passes no after-login
     * action.
     */
    override fun navigateToLoginPopUp(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateForResultWithCustomIntent(40919) {
            LoginNavigatorImpl.createLoginPopUpIntent(it)
        }
    }

    /**
     * The screen needs no extras, so the activity class is passed directly instead of a custom
     * intent.
     */
    override fun navigateToTmxReject(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(TmxRejectActivity::class.java)
    }

    /**
     * email is nullable and is forwarded as the screen's userContact.
     */
    override fun navigateToTmxReview(navigationAwareComponent: NavigationAwareComponent, email: String?) {
        navigationAwareComponent.navigateToWithCustomIntent {
            LoginNavigatorImpl.createTmxReviewIntent(it, email)
        }
    }

    /**
     * Unlike the TMX review screen, reset password requires a non-null email.
     */
    override fun navigateToResetPassword(navigationAwareComponent: NavigationAwareComponent, email: String) {
        navigationAwareComponent.navigateToWithCustomIntent {
            LoginNavigatorImpl.createResetPasswordIntent(it, email)
        }
    }

    override fun navigateToForgottenPassword(navigationAwareComponent: NavigationAwareComponent) {
        navigationAwareComponent.navigateTo(ForgottenPasswordActivity::class.java)
    }

    companion object {
        private fun createLoginLauncherIntent(
            action: AfterLoginAction?,
            context: Context,
        ): Intent = LoginSignUpLauncherActivity.newIntent(context, action)

        /**
         * Only context is named, so the after-login action falls back to the default of newIntent.
         */
        private fun createLoginPopUpIntent(context: Context): Intent = LoginSignUpLauncherActivity.newIntent(
            context = context,
        )

        private fun createLoginWithEmailIntent(
            action: AfterLoginAction?,
            context: Context,
        ): Intent = SignInEmailActivity.newIntent(
            context = context,
            afterLoginAction = action,
        )

        private fun createSignupWithEmailIntent(
            action: AfterLoginAction?,
            context: Context,
        ): Intent = SignInEmailActivity.newIntent(
            context = context,
            afterLoginAction = action,
            showSignUpTab = true,
        )

        private fun createResetPasswordIntent(context: Context, email: String): Intent = ResetPasswordActivity.getIntent(
            context,
            email,
        )

        private fun createTmxReviewIntent(context: Context, email: String?): Intent = TmxReviewActivity.newIntent(
            context = context,
            email = email,
        )
    }
}
