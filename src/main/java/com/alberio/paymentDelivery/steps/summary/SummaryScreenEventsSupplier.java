/*
 * Wraps one of two summary-screen event calls as a Function0 on the stored events object. Variant
 * 0 triggers the consents-clicked call and any other value the make-offer call.
 */
package com.alberio.paymentDelivery.steps.summary;

import kotlin.jvm.functions.Function0;

public final class SummaryScreenEventsSupplier implements Function0 {
    public final int variant;
    public final OfferSummaryViewEvents events;

    public SummaryScreenEventsSupplier(OfferSummaryViewEvents offerSummaryViewEvents, int i) {
        this.variant = i;
        this.events = offerSummaryViewEvents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        OfferSummaryViewEvents offerSummaryViewEvents = this.events;
        // Only 0 is checked, so every other number maps to make-offer.
        if (i == 0) {
            return PaymentDeliverySummaryScreenKt.invokeConsentsClicked(offerSummaryViewEvents);
        }
        return PaymentDeliverySummaryScreenKt.invokeMakeOffer(offerSummaryViewEvents);
    }
}
