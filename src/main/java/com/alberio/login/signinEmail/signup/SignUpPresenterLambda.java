package com.alberio.login.signinEmail.signup;

import kotlin.jvm.functions.Function0;

/**
 * Wraps two argument-free SignUpPresenter calls as a Kotlin Function0. switching_field selects the
 * call, and its result is returned from invoke.
 */
public final class SignUpPresenterLambda implements Function0 {
    public final int switching_field;
    public final SignUpPresenter presenter;

    public SignUpPresenterLambda(SignUpPresenter signUpPresenter, int i) {
        this.switching_field = i;
        this.presenter = signUpPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return SignUpPresenter.loadSignUpConfig(this.presenter);
            // Every value except 0 runs validateSignUpForm.
            default:
                return SignUpPresenter.validateSignUpForm(this.presenter);
        }
    }
}
