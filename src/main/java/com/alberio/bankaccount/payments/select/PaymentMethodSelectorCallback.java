/*
 * A one-argument callback whose captured object changes type by variant. For 0 it is the
 * PaymentMethodSelectorActivity with a String id argument, and for 1 the same activity with a
 * PaymentCard. For any other value it is a Function0 click handler, applied to a Modifier through
 * clickableOption. Callers must pair each variant with the matching object and argument.
 */
package com.alberio.bankaccount.payments.select;

import androidx.compose.ui.Modifier;

import com.alberio.paymentMethods.PaymentCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectorCallback implements Function1 {
    public final int variant;
    public final Object captured;

    public PaymentMethodSelectorCallback(Object target, int i) {
        this.variant = i;
        this.captured = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int i = this.variant;
        Object target = this.captured;
        switch (i) {
            case 0:
                return PaymentMethodSelectorActivity$onCreate$1$1$1$1$1.invoke$onPaymentMethodIdSelected((PaymentMethodSelectorActivity) target, (String) arg);
            case 1:
                return PaymentMethodSelectorActivity$onCreate$1$1$1$1$2.invoke$onPaymentCardSelected((PaymentMethodSelectorActivity) target, (PaymentCard) arg);
            default:
                // Any variant other than 0 or 1 lands here, so the captured object must then be a
                // Function0, or the cast fails at invoke.
                Function0 onClick = (Function0) target;
                return PaymentMethodSelectorScreenKt.clickableOption((Modifier) arg, onClick);
        }
    }
}
