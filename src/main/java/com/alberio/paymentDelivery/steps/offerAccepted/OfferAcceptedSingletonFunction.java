package com.alberio.paymentDelivery.steps.offerAccepted;

import kotlin.jvm.functions.Function0;

/**
 * A stateless no-argument function returning emptyAction from one of five offer-accepted singleton
 * holders: selectors 0 to 3 map to holders 3 to 6, and any other value maps to holder 7.
 */
public final class OfferAcceptedSingletonFunction implements Function0 {
    public final int variant;

    public OfferAcceptedSingletonFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$OfferAcceptedScreenKt$3.emptyAction();
            case 1:
                return ComposableSingletons$OfferAcceptedScreenKt$4.emptyAction();
            case 2:
                return ComposableSingletons$OfferAcceptedScreenKt$5.emptyAction();
            case 3:
                return ComposableSingletons$OfferAcceptedScreenKt$6.emptyAction();
            // This default also covers negative selectors, for example -1, which then returns
            // holder 7's action.
            default:
                return ComposableSingletons$OfferAcceptedScreenKt$7.emptyAction();
        }
    }
}
