package com.alberio.paymentDelivery.steps.offerAccepted;

import kotlin.jvm.functions.Function0;

/**
 * Binds OfferAcceptedInteractions to one of two screen callbacks: 0 invokes the reserved-dismiss
 * handling, and any other value invokes the accept-clicked handling.
 */
public final class OfferAcceptedInteractionFunction implements Function0 {
    public final int variant;
    public final OfferAcceptedInteractions interactions;

    public OfferAcceptedInteractionFunction(OfferAcceptedInteractions offerAcceptedInteractions, int i) {
        this.variant = i;
        this.interactions = offerAcceptedInteractions;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The interactions object is passed as captured, with no null check in this class.
                return OfferAcceptedScreenKt.invokeReservedDismiss(this.interactions);
            default:
                return OfferAcceptedScreenKt.invokeAcceptClicked(this.interactions);
        }
    }
}
