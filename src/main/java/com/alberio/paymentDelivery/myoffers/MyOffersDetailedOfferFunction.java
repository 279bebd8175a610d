package com.alberio.paymentDelivery.myoffers;

import com.alberio.paymentDelivery.myoffers.models.DetailedOffer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a DetailedOffer to a one-argument Kotlin function that returns its group key from
 * MyOffersScreenKt; any other argument type throws ClassCastException.
 */
public final class MyOffersDetailedOfferFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MyOffersScreenKt.getOfferGroupKey((DetailedOffer) obj);
    }
}
