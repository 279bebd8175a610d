/*
 * A stateless one-argument function that routes by variant. Variant 0 passes a Boolean to
 * onCheckedChange, 1 passes a Modifier to dimModifier, and any other value passes a PaymentCard to
 * paymentMethodKey. It returns whatever the chosen helper returns.
 */
package com.alberio.bankaccount.payments.select;

import androidx.compose.ui.Modifier;

import com.alberio.paymentMethods.PaymentCard;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectorRouter implements Function1 {
    public final int variant;

    public PaymentMethodSelectorRouter(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The variant is fixed at construction, so one instance always expects the same argument
        // type.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$PaymentMethodSelectorScreenKt$5.onCheckedChange((Boolean) arg);
            case 1:
                return PaymentMethodSelectorScreenKt.dimModifier((Modifier) arg);
            default:
                return PaymentMethodSelectorScreenKt.paymentMethodKey((PaymentCard) arg);
        }
    }
}
