/*
 * Offers two no-argument callbacks from one class, and the integer kind is its only state. Kind 0
 * returns the first callback's result, and any other kind returns the second one's.
 */
package com.alberio.phoneverification.success;

import kotlin.jvm.functions.Function0;

public final class PhoneVerificationSuccessLambda implements Function0 {
    public final int kind;

    public PhoneVerificationSuccessLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PhoneVerificationSuccessScreenKt$2.returnFirstCallbackUnit();
            default:
                return ComposableSingletons$PhoneVerificationSuccessScreenKt$2.returnSecondCallbackUnit();
        }
    }
}
