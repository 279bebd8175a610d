/*
 * Implements both callbacks with empty bodies, for callers that need no tracking.
 */
package com.alberio.login.signinEmail

public object NoOpSignInEmailInteractions : SignInEmailInteractions {
    override fun onLoginShown() { }

    override fun onSignUpShown() { }
}
