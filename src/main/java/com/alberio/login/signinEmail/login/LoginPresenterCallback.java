/*
 * Routes one argument to a LoginPresenter as a Function1. Index 0 handles a login error, index 1 a
 * SmartLockState change, and any other index a Smart Lock error.
 */
package com.alberio.login.signinEmail.login;

import com.alberio.login.SmartLockState;

import kotlin.jvm.functions.Function1;

public final class LoginPresenterCallback implements Function1 {
    public final int caseIndex;
    public final LoginPresenter presenter;

    public LoginPresenterCallback(LoginPresenter loginPresenter, int i) {
        this.caseIndex = i;
        this.presenter = loginPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indices 0 and 2 both take a Throwable, so passing the wrong index still runs but sends
        // the error to the other handler.
        int i = this.caseIndex;
        LoginPresenter loginPresenter = this.presenter;
        switch (i) {
            case 0:
                return LoginPresenter.onLoginError(loginPresenter, (Throwable) obj);
            case 1:
                return LoginPresenter.onSmartLockStateChanged(loginPresenter, (SmartLockState) obj);
            default:
                return LoginPresenter.onSmartLockError(loginPresenter, (Throwable) obj);
        }
    }
}
