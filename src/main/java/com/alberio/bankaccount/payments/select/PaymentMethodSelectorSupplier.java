/*
 * A no-argument function over one captured object whose type depends on variant. Variant 0 expects
 * PaymentMethodSelectorUiInteractions for handleInteraction, 1 expects a String for parametersFor,
 * and any other value expects a NavHostController for navigateBack. The cast happens at invoke, so
 * a mismatched pair fails only when called.
 */
package com.alberio.bankaccount.payments.select;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodSelectorSupplier implements Function0 {
    public final int variant;
    public final Object captured;

    public PaymentMethodSelectorSupplier(Object target, int i) {
        this.variant = i;
        this.captured = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object target = this.captured;
        switch (i) {
            case 0:
                return PaymentMethodSelectorScreenKt$Content$1$1$1$3.handleInteraction((PaymentMethodSelectorUiInteractions) target);
            case 1:
                return PaymentMethodSelectorScreenKt.parametersFor((String) target);
            default:
                return PaymentMethodSelectorScreenKt.navigateBack((NavHostController) target);
        }
    }
}
