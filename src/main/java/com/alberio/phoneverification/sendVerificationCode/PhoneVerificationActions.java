/*
 * Bundles a no-argument callback with the object it acts on, and uses an integer kind to choose
 * which phone-verification function runs when it is invoked. Kinds 0 and 1 treat the target as
 * SendVerificationCodeInteractions, and every other kind treats it as a PhoneVerificationReason.
 */
package com.alberio.phoneverification.sendVerificationCode;

import com.alberio.navigation.phoneVerification.PhoneVerificationReason;

import kotlin.jvm.functions.Function0;

public final class PhoneVerificationActions implements Function0 {
    public final int kind;
    public final Object target;

    public PhoneVerificationActions(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PhoneVerificationScreenKt$PhoneVerificationScreen$2.runInteractionsCallback((SendVerificationCodeInteractions) this.target);
            case 1:
                return PhoneVerificationScreenKt.runScreenInteractionsCallback((SendVerificationCodeInteractions) this.target);
            // Any kind other than 0 or 1 lands here, so a target of the wrong type fails with
            // ClassCastException only when invoke runs.
            default:
                return PhoneVerificationScreenKt.runReasonCallback((PhoneVerificationReason) this.target);
        }
    }
}
