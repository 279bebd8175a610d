/*
 * Turns six offer-form click handlers into Function0 callbacks over one stored events object,
 * chosen by variant. Variants 0 and 1 serve pickup points (add, then selector) and 2 and 3 bank
 * numbers. Variant 4 adds an address and any other value opens the address selector.
 */
package com.alberio.paymentDelivery.views.v3;

import kotlin.jvm.functions.Function0;

public final class OfferFormFieldsEventSupplier implements Function0 {
    public final int variant;
    public final OfferFormFieldsEvents events;

    public OfferFormFieldsEventSupplier(OfferFormFieldsEvents offerFormFieldsEvents, int i) {
        this.variant = i;
        this.events = offerFormFieldsEvents;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant is final, so an instance always runs the same handler for its whole life.
        switch (this.variant) {
            case 0:
                return OfferFormFieldsKt.addPickupPointClicked(this.events);
            case 1:
                return OfferFormFieldsKt.pickupPointSelectorClicked(this.events);
            case 2:
                return OfferFormFieldsKt.addBankNumberClicked(this.events);
            case 3:
                return OfferFormFieldsKt.bankNumberSelectorClicked(this.events);
            case 4:
                return OfferFormFieldsKt.addAddressClicked(this.events);
            default:
                return OfferFormFieldsKt.addressSelectorClicked(this.events);
        }
    }
}
