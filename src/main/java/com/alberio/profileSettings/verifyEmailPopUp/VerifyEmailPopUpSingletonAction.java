/*
 * Selects one of three no-argument actions from ComposableSingletons$VerifyEmailPopUpScreenKt$2 by
 * the kind passed in. It holds no other state, so instances with the same kind behave alike.
 */
package com.alberio.profileSettings.verifyEmailPopUp;

import kotlin.jvm.functions.Function0;

public final class VerifyEmailPopUpSingletonAction implements Function0 {
    public final int kind;

    public VerifyEmailPopUpSingletonAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind other than 0 and 1 runs emptyAction3.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$VerifyEmailPopUpScreenKt$2.emptyAction();
            case 1:
                return ComposableSingletons$VerifyEmailPopUpScreenKt$2.emptyAction2();
            default:
                return ComposableSingletons$VerifyEmailPopUpScreenKt$2.emptyAction3();
        }
    }
}
