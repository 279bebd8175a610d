package com.alberio.paymentDelivery.myoffers.views;

import kotlin.jvm.functions.Function0;

/**
 * A stateless no-argument function that forwards to the noOp member of a singleton holder for the
 * offer card row.
 */
public final class OfferCardRowSingletonFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OfferCardRowKt$4.noOp();
    }
}
