/*
 * Exposes two SignUpPresenter error handlers as a Kotlin one-argument function. The incoming
 * object is cast to Throwable, and switching_field decides whether handleSignUpError or
 * handleSignUpFailure receives it.
 */
package com.alberio.login.signinEmail.signup;

import kotlin.jvm.functions.Function1;

public final class SignUpPresenterErrorHandler implements Function1 {
    public final int switching_field;
    public final SignUpPresenter presenter;

    public SignUpPresenterErrorHandler(SignUpPresenter signUpPresenter, int i) {
        this.switching_field = i;
        this.presenter = signUpPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // A non-Throwable argument fails with ClassCastException at this cast.
                return SignUpPresenter.handleSignUpError(this.presenter, (Throwable) obj);
            default:
                return SignUpPresenter.handleSignUpFailure(this.presenter, (Throwable) obj);
        }
    }
}
