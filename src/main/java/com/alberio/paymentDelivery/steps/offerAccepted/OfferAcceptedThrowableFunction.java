package com.alberio.paymentDelivery.steps.offerAccepted;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function that receives a Throwable and passes it to emptyErrorAction on one of
 * five offer-accepted singleton holders. Selectors 0 to 3 map to holders 3 to 6, and any other
 * value maps to holder 7, the same numbering as OfferAcceptedSingletonFunction.
 */
public final class OfferAcceptedThrowableFunction implements Function1 {
    public final int variant;

    public OfferAcceptedThrowableFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast runs before the switch, so a non-Throwable argument fails for every selector,
        // while null passes the cast and reaches the chosen holder.
        Throwable throwable = (Throwable) obj;
        switch (i) {
            case 0:
                return ComposableSingletons$OfferAcceptedScreenKt$3.emptyErrorAction(throwable);
            case 1:
                return ComposableSingletons$OfferAcceptedScreenKt$4.emptyErrorAction(throwable);
            case 2:
                return ComposableSingletons$OfferAcceptedScreenKt$5.emptyErrorAction(throwable);
            case 3:
                return ComposableSingletons$OfferAcceptedScreenKt$6.emptyErrorAction(throwable);
            default:
                return ComposableSingletons$OfferAcceptedScreenKt$7.emptyErrorAction(throwable);
        }
    }
}
