/*
 * A stateless no-argument function that returns emptyAction from one of two ComposableSingletons
 * holders. Variant 0 selects the $4 holder and every other value selects the $5 holder, so no
 * value throws.
 */
package com.alberio.bankaccount.payments.select;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodSelectorSingletonProvider implements Function0 {
    public final int variant;

    public PaymentMethodSelectorSingletonProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return ComposableSingletons$PaymentMethodSelectorScreenKt$4.emptyAction();
        }
        return ComposableSingletons$PaymentMethodSelectorScreenKt$5.emptyAction();
    }
}
