/*
 * Presenter that keeps the TrackingDispatcher passed to its constructor in a private field and
 * reports the login or sign-up page as a screen view when the page is shown.
 */
package com.alberio.login.signinEmail

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.LoginEmailScreen
import com.alberio.tracking.screens.SignUpScreen

public class SignInEmailPresenter : BasePresenter<BaseUi>, SignInEmailInteractions {
    private val trackingDispatcher: TrackingDispatcher

    public constructor(
        trackingDispatcher: TrackingDispatcher
    ) : super() {
        this.trackingDispatcher = trackingDispatcher
    }

    override fun onLoginShown() {
        trackingDispatcher.trackScreen(LoginEmailScreen)
    }

    override fun onSignUpShown() {
        trackingDispatcher.trackScreen(SignUpScreen)
    }
}
