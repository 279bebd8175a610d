/*
 * Bundles a SignUpPresenter and a string into an RxJava Action. Because run takes no arguments,
 * both values must be captured at construction and are handed to one of two static tracking
 * methods.
 */
package com.alberio.login.signinEmail.signup;

import io.reactivex.rxjava3.functions.Action;

public final class SignUpPresenterAction implements Action {
    public final int switching_field;
    public final SignUpPresenter presenter;
    public final String value;

    public SignUpPresenterAction(SignUpPresenter signUpPresenter, String str, int i) {
        this.switching_field = i;
        this.presenter = signUpPresenter;
        this.value = str;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // 0 calls trackSignUpEvent. Any other value, for example 1, calls trackSignUpFailure with
        // the same stored string.
        switch (this.switching_field) {
            case 0:
                SignUpPresenter.trackSignUpEvent(this.presenter, this.value);
                return;
            default:
                SignUpPresenter.trackSignUpFailure(this.presenter, this.value);
                return;
        }
    }
}
