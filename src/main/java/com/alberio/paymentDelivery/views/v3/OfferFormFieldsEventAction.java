/*
 * Pairs the offer-form events with a MutableState so one of two coupon actions can run as a
 * Function0. Variant 0 calls the add-coupon handler and any other value opens the coupon modal;
 * both receive the same state.
 */
package com.alberio.paymentDelivery.views.v3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OfferFormFieldsEventAction implements Function0 {
    public final int variant;
    public final OfferFormFieldsEvents events;
    public final MutableState state;

    public OfferFormFieldsEventAction(OfferFormFieldsEvents offerFormFieldsEvents, MutableState mutableState, int i) {
        this.variant = i;
        this.events = offerFormFieldsEvents;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.state;
        OfferFormFieldsEvents offerFormFieldsEvents = this.events;
        // Only variant 0 is tested; any other value reaches openCouponModal.
        if (i == 0) {
            return OfferFormFieldsKt.addCouponClicked(offerFormFieldsEvents, mutableState);
        }
        return OfferFormFieldsKt.openCouponModal(offerFormFieldsEvents, mutableState);
    }
}
