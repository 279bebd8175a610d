/*
 * Forwards every Throwable it receives to
 * ComposableSingletons$VerifyEmailPopUpScreenKt$2.ignoreError and returns that call's result.
 */
package com.alberio.profileSettings.verifyEmailPopUp;

import kotlin.jvm.functions.Function1;

public final class VerifyEmailPopUpErrorHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$VerifyEmailPopUpScreenKt$2.ignoreError((Throwable) obj);
    }
}
