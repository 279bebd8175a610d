package com.alberio.wallet.kyc.form.success;

import kotlin.jvm.functions.Function0;

public final class KycFormSuccessWrapperAction implements Function0 {
    // Selects which of the shared lambdas this instance stands for
    public final int index;
    public final Function0 function;

    public KycFormSuccessWrapperAction(Function0 function, int index) {
        this.index = index;
        this.function = function;
    }

    /**
     * Index 0 and 1 pick the two screen lambdas; any other value runs the wrapped function
     * directly, so an out-of-range index never throws.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return KycFormSuccessScreenKt$KycFormSuccessContent$1.invoke$lambda$0(this.function);
            case 1:
                return KycFormSuccessScreenKt$KycFormSuccessScreen$2.invoke$lambda$0(this.function);
            default:
                return this.function.invoke();
        }
    }
}
