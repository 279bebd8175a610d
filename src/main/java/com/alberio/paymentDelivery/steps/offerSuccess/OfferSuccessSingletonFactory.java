/*
 * Supplies the empty action from one of three singleton holders as a Function0. Variants 0 and 1
 * select the first two holders and any other value selects the third; the variant is the only
 * state held.
 */
package com.alberio.paymentDelivery.steps.offerSuccess;

import kotlin.jvm.functions.Function0;

public final class OfferSuccessSingletonFactory implements Function0 {
    public final int variant;

    public OfferSuccessSingletonFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return ComposableSingletons$OfferSuccessScreenKt$2.emptyAction();
        }
        return i != 1 ? ComposableSingletons$OfferSuccessScreenKt$4.emptyAction() : ComposableSingletons$OfferSuccessScreenKt$3.emptyAction();
    }
}
