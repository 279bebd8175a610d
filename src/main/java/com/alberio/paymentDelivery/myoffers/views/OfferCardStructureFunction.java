package com.alberio.paymentDelivery.myoffers.views;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a click callback and, on invoke, hands it to one of two unwrapClickLambda helpers.
 * Selector 0 uses the OfferCardStructure holder's version, and any other value uses the one on
 * OfferCardRowKt.
 */
public final class OfferCardStructureFunction implements Function0 {
    public final int variant;
    public final Function0 callback;

    public OfferCardStructureFunction(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both branches receive the same stored callback, so only the helper differs
                // between selectors.
                return OfferCardRowKt$OfferCardStructure$2.unwrapClickLambda(this.callback);
            default:
                return OfferCardRowKt.unwrapClickLambda(this.callback);
        }
    }
}
