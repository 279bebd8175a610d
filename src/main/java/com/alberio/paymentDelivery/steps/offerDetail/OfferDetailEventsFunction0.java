/*
 * Wraps a no-argument callback that forwards a click to one of two static screen handlers, passing
 * the stored view events object.
 */
package com.alberio.paymentDelivery.steps.offerDetail;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OfferDetailEventsFunction0 implements Function0 {

    public final /* synthetic */ int caseIndex;
    public final OfferDetailViewEvents events;

    public OfferDetailEventsFunction0(OfferDetailViewEvents offerDetailViewEvents, int i) {
        this.caseIndex = i;
        this.events = offerDetailViewEvents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 routes to the consents handler; every other number, not just 1, routes to the
        // accept-offer handler.
        switch (this.caseIndex) {
            case 0:
                return PaymentDeliveryOfferDetailScreenKt.onConsentsClicked(this.events);
            default:
                return PaymentDeliveryOfferDetailScreenKt.onAcceptOfferClicked(this.events);
        }
    }
}
