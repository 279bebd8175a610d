/*
 * Wraps two reset-password actions as a Function0: index 0 finishes a ResetPasswordActivity, and
 * any other index evaluates isEmailValid through a supplied Function0.
 */
package com.alberio.login.resetPassword.presentation.view;

import kotlin.jvm.functions.Function0;

public final class ResetPasswordCallback implements Function0 {
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex and is cast without a check in invoke.
     */
    public final Object target;

    public ResetPasswordCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ResetPasswordActivity$onCreate$1.finishActivity((ResetPasswordActivity) obj);
            default:
                return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$1.isEmailValid((Function0) obj);
        }
    }
}
