/*
 * Captures one PaymentCard and defers a check on it until invoke. Variant 0 returns the result of
 * isCardExpired, and every other variant returns the result of isCardSelectable. The card field is
 * final, so each call checks the same card reference.
 */
package com.alberio.bankaccount.payments.select;

import com.alberio.paymentMethods.PaymentCard;

import kotlin.jvm.functions.Function0;

public final class PaymentCardActionProvider implements Function0 {
    public final int variant;
    public final PaymentCard card;

    public PaymentCardActionProvider(PaymentCard paymentCard, int i) {
        this.variant = i;
        this.card = paymentCard;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PaymentCard paymentCard = this.card;
        switch (i) {
            case 0:
                return PaymentMethodSelectorScreenKt.isCardExpired(paymentCard);
            default:
                return PaymentMethodSelectorScreenKt.isCardSelectable(paymentCard);
        }
    }
}
