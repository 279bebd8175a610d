/*
 * Stateless Function0 for the reset-password content that returns whatever alwaysFalse yields on
 * each invoke.
 */
package com.alberio.login.resetPassword.presentation.view;

import kotlin.jvm.functions.Function0;

public final class ResetPasswordContentSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResetPasswordScreenKt$ResetPasswordContent$1$1$1$2.alwaysFalse();
    }
}
