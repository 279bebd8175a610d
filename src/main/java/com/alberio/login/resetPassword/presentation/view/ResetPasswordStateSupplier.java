/*
 * Exposes parts of one captured ResetPasswordState as Function0 values. Indices 0 and 1 give the
 * email through two different content helpers, and any other index gives the loading flag.
 */
package com.alberio.login.resetPassword.presentation.view;

import com.alberio.login.resetPassword.presentation.model.ResetPasswordState;

import kotlin.jvm.functions.Function0;

public final class ResetPasswordStateSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Captured at construction, so every invoke reads from this same object; reading a different
     * state needs a new supplier.
     */
    public final ResetPasswordState state;

    public ResetPasswordStateSupplier(ResetPasswordState resetPasswordState, int i) {
        this.caseIndex = i;
        this.state = resetPasswordState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        ResetPasswordState resetPasswordState = this.state;
        switch (i) {
            case 0:
                return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$1.emailOf(resetPasswordState);
            case 1:
                return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$2.emailOf(resetPasswordState);
            default:
                return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$2.isLoadingOf(resetPasswordState);
        }
    }
}
