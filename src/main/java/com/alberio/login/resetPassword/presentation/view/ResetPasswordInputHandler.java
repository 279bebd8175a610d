/*
 * Sends a String from the reset-password screen to a ResetPasswordViewModel as a Function1. Index
 * 0 passes it to dispatchSendLink, and any other index passes it to dispatchUpdateEmail.
 */
package com.alberio.login.resetPassword.presentation.view;

import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel;

import kotlin.jvm.functions.Function1;

public final class ResetPasswordInputHandler implements Function1 {
    public final int caseIndex;
    public final ResetPasswordViewModel viewModel;

    public ResetPasswordInputHandler(ResetPasswordViewModel resetPasswordViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = resetPasswordViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The cast runs before the switch, so a non-String argument fails whichever index is set.
        String str = (String) obj;
        ResetPasswordViewModel resetPasswordViewModel = this.viewModel;
        switch (i) {
            case 0:
                return ResetPasswordScreenKt$ResetPasswordScreen$1$2.dispatchSendLink(resetPasswordViewModel, str);
            default:
                return ResetPasswordScreenKt$ResetPasswordScreen$1$2.dispatchUpdateEmail(resetPasswordViewModel, str);
        }
    }
}
