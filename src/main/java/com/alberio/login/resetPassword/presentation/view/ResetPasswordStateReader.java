/*
 * Reads from a captured Compose State as a Function0, returning either its value or an
 * email-validity result depending on caseIndex.
 */
package com.alberio.login.resetPassword.presentation.view;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ResetPasswordStateReader implements Function0 {
    public final int caseIndex;
    public final State state;

    public ResetPasswordStateReader(State state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The State object itself is captured, so each call reads through it rather than using a
        // value fixed at construction.
        switch (this.caseIndex) {
            case 0:
                return ResetPasswordScreenKt$ResetPasswordScreen$1$2.stateValue(this.state);
            default:
                return ResetPasswordScreenKt$ResetPasswordScreen$1$2.isEmailValidState(this.state);
        }
    }
}
