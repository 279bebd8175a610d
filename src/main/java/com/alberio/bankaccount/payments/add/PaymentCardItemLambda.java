/*
 * Stateless one-argument callback that casts its argument to PaymentCard and passes it to a single
 * static function, returning that result; any other argument type throws ClassCastException.
 */
package com.alberio.bankaccount.payments.add;

import com.alberio.paymentMethods.PaymentCard;

import kotlin.jvm.functions.Function1;

public final class PaymentCardItemLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$AddCreditCardScreenKt$4.ignoreCard((PaymentCard) obj);
    }
}
