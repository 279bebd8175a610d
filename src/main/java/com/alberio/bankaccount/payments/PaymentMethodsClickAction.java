/*
 * Wraps one of four no-argument callbacks in a single Function0: the constructor stores a target
 * and an id, and invoke casts the target to the type that case needs and forwards it to a static
 * function, returning its result.
 */
package com.alberio.bankaccount.payments;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodsClickAction implements Function0 {
    public final int id;

    public final Object target;

    public PaymentMethodsClickAction(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PaymentMethodsScreenKt$PaymentCardListItem$3$1.invokeOnClick((Function0) this.target);
            case 1:
                return PaymentMethodsScreenKt$PaymentCardListItem$3$1.invokeOnDismiss((Function0) this.target);
            case 2:
                return PaymentMethodsScreenKt.invokeDialogRowClick((Function0) this.target);
            // Any id other than 0, 1 or 2 lands here, so the target must be a
            // PaymentMethodsInteractions or the cast throws ClassCastException.
            default:
                return PaymentMethodsScreenKt.clearErrorMessage((PaymentMethodsInteractions) this.target);
        }
    }
}
