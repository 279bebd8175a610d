/*
 * A stateless no-argument function that picks its result by selector alone. Values 0, 1 and 2
 * return the noOpCallback of three separate singleton holders, and any other value returns the
 * page count from MyOffersScreenKt.
 */
package com.alberio.paymentDelivery.myoffers;

import kotlin.jvm.functions.Function0;

public final class MyOffersComposableFactory implements Function0 {
    public final int variant;

    public MyOffersComposableFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$MyOffersScreenKt$3.noOpCallback();
            case 1:
                return ComposableSingletons$MyOffersScreenKt$4.noOpCallback();
            case 2:
                return ComposableSingletons$MyOffersScreenKt$5.noOpCallback();
            default:
                return MyOffersScreenKt.getPageCount();
        }
    }
}
