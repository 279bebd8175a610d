/*
 * Callbacks fired when the login page or the sign-up page is shown.
 */
package com.alberio.login.signinEmail

public interface SignInEmailInteractions {
    public abstract fun onLoginShown()

    public abstract fun onSignUpShown()
}
