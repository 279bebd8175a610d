/*
 * Wraps five no-argument actions on a ForgottenPasswordActivity as one Kotlin Function0 type, so a
 * single class can serve as several callbacks. The activity and caseIndex are fixed at
 * construction, and invoke uses caseIndex to pick which static activity method runs and what it
 * returns.
 */
package com.alberio.login.forgottenPassword.ui;

import kotlin.jvm.functions.Function0;

public final class ForgottenPasswordActivityCallback implements Function0 {
    /**
     * Set once in the constructor. Values 0 through 3 select specific actions; every other value,
     * including negatives and 4, falls to the success-dismiss branch.
     */
    public final int caseIndex;
    public final ForgottenPasswordActivity activity;

    public ForgottenPasswordActivityCallback(ForgottenPasswordActivity forgottenPasswordActivity, int i) {
        this.caseIndex = i;
        this.activity = forgottenPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        ForgottenPasswordActivity forgottenPasswordActivity = this.activity;
        switch (i) {
            case 0:
                return ForgottenPasswordActivity.presenterParameters(forgottenPasswordActivity);
            case 1:
                return ForgottenPasswordActivity.onBackClick(forgottenPasswordActivity);
            case 2:
                return ForgottenPasswordActivity.onSendClick(forgottenPasswordActivity);
            case 3:
                return ForgottenPasswordActivity.onErrorDismiss(forgottenPasswordActivity);
            default:
                return ForgottenPasswordActivity.onSuccessDismiss(forgottenPasswordActivity);
        }
    }
}
