/*
 * Wraps a PhoneVerificationActivity in a no-argument callback whose variant selects the handler to
 * run: navigate back for 0, verify for 1, close for 2 and skip for any other value. Each handler
 * receives the same activity, and its result is returned unchanged.
 */
package com.alberio.phoneverification;

import kotlin.jvm.functions.Function0;

public final class PhoneVerificationCallback implements Function0 {
    public final int variant;
    public final PhoneVerificationActivity activity;

    public PhoneVerificationCallback(PhoneVerificationActivity phoneVerificationActivity, int variant) {
        this.variant = variant;
        this.activity = phoneVerificationActivity;
    }

    @Override
    public final Object invoke() {
        // Any variant above 2 or below 0 falls through to the skip handler.
        switch (this.variant) {
            case 0:
                return PhoneVerificationActivity$onCreate$1$1$1$1$2.onNavigateBack(this.activity);
            case 1:
                return PhoneVerificationActivity$onCreate$1$1$1$1$3.onVerifyClick(this.activity);
            case 2:
                return PhoneVerificationActivity$onCreate$1$1$1$1$3.onCloseClick(this.activity);
            default:
                return PhoneVerificationActivity$onCreate$1$1$1$1$3.onSkipClick(this.activity);
        }
    }
}
