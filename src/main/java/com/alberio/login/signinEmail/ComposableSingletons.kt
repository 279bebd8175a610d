/*
 * Holds fixed composable lambdas: a back-arrow top bar titled from a string resource, the welcome
 * content, and the sign-in screen on the login page.
 */
package com.alberio.login.signinEmail

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.login.R
import com.alberio.navigation.AfterLoginAction

object ComposableSingletons {
    internal val appBarContent: @Composable () -> Unit = {
        MABackTopBar(title = string(R.string.signin_email_title))
    }

    /**
     * Its interactions and callbacks do nothing, so showing this content tracks no screen and
     * never navigates or closes anything.
     */
    internal val signInContent: @Composable () -> Unit = {
        SignInEmailScreen(
            page = SignInPage.LOGIN,
            interactions = NoOpSignInEmailInteractions,
            dismiss = { },
            onAfterLoginAction = { _: AfterLoginAction -> }
        )
    }

    internal val welcomeContent: @Composable () -> Unit = {
        Welcome()
    }
}
