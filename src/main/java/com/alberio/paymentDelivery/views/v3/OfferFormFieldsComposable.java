/*
 * Captures the arguments of one of four offer-form field renderers so the call can be made later
 * as a Function2 that takes a Composer and an int. The stored selection is cast by variant: 0 to
 * Address, 1 to PickupPoint, 2 to BankData, and any other value to PaymentCard. The error flag,
 * scroll state and offset, snackbar host, events and changed value go unchanged, and in the same
 * order, to every renderer.
 */
package com.alberio.paymentDelivery.views.v3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.alberio.address.Address;
import com.alberio.paymentDelivery.model.BankData;
import com.alberio.paymentMethods.PaymentCard;
import com.alberio.pickuppoints.PickupPoint;

import kotlin.jvm.functions.Function2;

public final class OfferFormFieldsComposable implements Function2 {
    public final int variant;
    public final boolean showErrors;
    public final ScrollState scrollState;
    public final float scrollOffset;
    public final SnackbarHostState snackbarHostState;
    public final Object selection;
    public final OfferFormFieldsEvents events;
    /**
     * Fixed at construction and passed before the Composer, separate from the int that arrives as
     * the second invoke argument.
     */
    public final int changed;

    public OfferFormFieldsComposable(boolean z, ScrollState scrollState, float f, SnackbarHostState snackbarHostState, Object obj, OfferFormFieldsEvents offerFormFieldsEvents, int i, int i2) {
        this.variant = i2;
        this.showErrors = z;
        this.scrollState = scrollState;
        this.scrollOffset = f;
        this.snackbarHostState = snackbarHostState;
        this.selection = obj;
        this.events = offerFormFieldsEvents;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        OfferFormFieldsEvents offerFormFieldsEvents = this.events;
        Object obj3 = this.selection;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        boolean z = this.showErrors;
        ScrollState scrollState = this.scrollState;
        float f = this.scrollOffset;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is unboxed, so a null here throws NullPointerException; the
                // first argument must be a Composer.
                int intValue = (Integer) obj2;
                // The selection is cast to Address only in this branch; an instance built with
                // another selection type fails here with ClassCastException.
                return OfferFormFieldsKt.renderAddress(z, scrollState, f, snackbarHostState, (Address) obj3, offerFormFieldsEvents, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return OfferFormFieldsKt.renderPickupPoint(z, scrollState, f, snackbarHostState, (PickupPoint) obj3, offerFormFieldsEvents, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return OfferFormFieldsKt.renderBank(z, scrollState, f, snackbarHostState, (BankData) obj3, offerFormFieldsEvents, this.changed, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return OfferFormFieldsKt.renderPaymentMethod(z, scrollState, f, snackbarHostState, (PaymentCard) obj3, offerFormFieldsEvents, this.changed, composer4, intValue4);
        }
    }
}
