/*
 * Reports screen views. Each interaction sends one screen to the tracking dispatcher:
 * LoginEmailScreen when the login page is shown, SignUpScreen when the sign-up page is shown.
 */
package com.alberio.login.signinEmail

import androidx.lifecycle.ViewModel
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.LoginEmailScreen
import com.alberio.tracking.screens.SignUpScreen

public class SignInEmailViewModel(
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), SignInEmailInteractions {
    override fun onLoginShown() {
        this.trackingDispatcher.trackScreen(LoginEmailScreen)
    }

    override fun onSignUpShown() {
        this.trackingDispatcher.trackScreen(SignUpScreen)
    }
}
