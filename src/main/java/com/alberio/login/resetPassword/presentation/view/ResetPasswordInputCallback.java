/*
 * Passes one input from the reset-password screen on to a captured target as a Function1. Text
 * changes for indices 0 and 1 go to a String callback, and any other index handles a keyboard
 * action by calling forwardKeyboardHide with a SoftwareKeyboardController.
 */
package com.alberio.login.resetPassword.presentation.view;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class ResetPasswordInputCallback implements Function1 {
    public final int caseIndex;
    /**
     * A Function1 that takes the new text for indices 0 and 1, and a SoftwareKeyboardController
     * for any other index.
     */
    public final Object target;

    public ResetPasswordInputCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$1.notifyEmailChanged((String) obj, (Function1) obj2);
            case 1:
                return ResetPasswordScreenKt.forwardBodyValueChanged((String) obj, (Function1) obj2);
            default:
                // Here the captured target is passed first and the invoke argument second, the
                // reverse of the two text cases.
                return ResetPasswordScreenKt.forwardKeyboardHide((SoftwareKeyboardController) obj2, (KeyboardActionScope) obj);
        }
    }
}
