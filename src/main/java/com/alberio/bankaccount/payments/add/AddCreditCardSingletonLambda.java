/*
 * Stateless Function0 that returns the result of one fixed static call; having no fields, all
 * instances behave alike.
 */
package com.alberio.bankaccount.payments.add;

import kotlin.jvm.functions.Function0;

public final class AddCreditCardSingletonLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AddCreditCardScreenKt$5.doNothing();
    }
}
