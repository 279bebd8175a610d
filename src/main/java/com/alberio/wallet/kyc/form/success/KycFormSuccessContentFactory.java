/*
 * Supplies, on each invoke, the value returned by a shared success-screen content lambda helper.
 */
package com.alberio.wallet.kyc.form.success;

import kotlin.jvm.functions.Function0;

public final class KycFormSuccessContentFactory implements Function0 {

    @Override
    public final Object invoke() {
        return ComposableSingletons$KycFormSuccessScreenKt$3.invoke$lambda$0();
    }
}
