/*
 * Adapts a Compose restart callback: the Function2 receives a Composer and an Integer, and passes
 * them on to one of two restart functions together with the captured UI state, interactions and
 * change flags. Kind 0 restarts the send-code content, and any other kind restarts the send-code
 * screen.
 */
package com.alberio.phoneverification.sendVerificationCode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PhoneVerificationScreenWrapper implements Function2 {
    public final int kind;
    public final SendVerificationCodeUiState state;
    public final SendVerificationCodeInteractions interactions;
    public final int changed;

    /**
     * The third argument is stored as the change flags and the fourth as the kind, which is the
     * reverse of the field order.
     */
    public PhoneVerificationScreenWrapper(SendVerificationCodeUiState sendVerificationCodeUiState, SendVerificationCodeInteractions sendVerificationCodeInteractions, int i, int i2) {
        this.kind = i2;
        this.state = sendVerificationCodeUiState;
        this.interactions = sendVerificationCodeInteractions;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because unboxing null throws a
        // NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return PhoneVerificationScreenKt.restartSendCodeContent(this.state, this.interactions, this.changed, composer, intValue);
            default:
                return PhoneVerificationScreenKt.restartSendCodeScreen(this.state, this.interactions, this.changed, composer, intValue);
        }
    }
}
