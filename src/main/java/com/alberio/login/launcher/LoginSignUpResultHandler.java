/*
 * Routes a single argument to social-login handling as a Function1. Errors and Google login
 * results go to the presenter, and raw activity results go to the launcher screen's Google sign-in
 * handler; caseIndex decides which path and what the argument must be.
 */
package com.alberio.login.launcher;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public final class LoginSignUpResultHandler implements Function1 {
    public final int caseIndex;
    public final LoginSignUpLauncherInteractions interactions;

    /**
     * For indices 0 and 1 the interactions object must really be a LoginSignUpPresenter, since
     * invoke downcasts it; any other index accepts any LoginSignUpLauncherInteractions.
     */
    public LoginSignUpResultHandler(LoginSignUpLauncherInteractions loginSignUpLauncherInteractions, int i) {
        this.caseIndex = i;
        this.interactions = loginSignUpLauncherInteractions;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        LoginSignUpLauncherInteractions loginSignUpLauncherInteractions = this.interactions;
        switch (i) {
            case 0:
                // Index 0 expects a Throwable, index 1 a LoginResult, and every other index an
                // ActivityResult.
                return LoginSignUpPresenter.onSocialLoginError((LoginSignUpPresenter) loginSignUpLauncherInteractions, (Throwable) obj);
            case 1:
                return LoginSignUpPresenter.onSocialLoginResult((LoginSignUpPresenter) loginSignUpLauncherInteractions, (LoginWithGoogleUseCase.LoginResult) obj);
            default:
                return LoginSignUpLauncherScreenKt.handleGoogleSignInResult(loginSignUpLauncherInteractions, (ActivityResult) obj);
        }
    }
}
