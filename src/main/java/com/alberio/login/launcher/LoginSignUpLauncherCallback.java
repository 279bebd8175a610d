/*
 * Wraps four no-argument launcher actions as one Function0 type. caseIndex chooses the action and
 * also fixes what type target must have.
 */
package com.alberio.login.launcher;

import kotlin.jvm.functions.Function0;

public final class LoginSignUpLauncherCallback implements Function0 {
    public final int caseIndex;
    /**
     * Must be a LoginSignUpLauncherActivity for indices 0 to 2 and a
     * LoginSignUpLauncherInteractions for any other index, because invoke casts it without
     * checking.
     */
    public final Object target;

    public LoginSignUpLauncherCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return LoginSignUpLauncherActivity$onCreate$1$1.onDismissRequested((LoginSignUpLauncherActivity) obj);
            case 1:
                return LoginSignUpLauncherActivity.presenterParameters((LoginSignUpLauncherActivity) obj);
            case 2:
                return LoginSignUpLauncherActivity.readSignUpWithAccountTypeDisabled((LoginSignUpLauncherActivity) obj);
            default:
                return LoginSignUpLauncherScreenKt.onLoginWithEmailClick((LoginSignUpLauncherInteractions) obj);
        }
    }
}
