/*
 * Turns a Throwable into the result of one of three error handlers, selected by variant: 0 and 1
 * pick their own handler, and any other value picks the last.
 */
package com.alberio.paymentDelivery.steps.offerSuccess;

import kotlin.jvm.functions.Function1;

public final class OfferSuccessSingletonErrorHandler implements Function1 {
    public final int variant;

    public OfferSuccessSingletonErrorHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast happens before the branch, so every variant needs a Throwable argument.
        Throwable th = (Throwable) obj;
        if (i == 0) {
            return ComposableSingletons$OfferSuccessScreenKt$2.onError(th);
        }
        return i != 1 ? ComposableSingletons$OfferSuccessScreenKt$4.onError(th) : ComposableSingletons$OfferSuccessScreenKt$3.onError(th);
    }
}
