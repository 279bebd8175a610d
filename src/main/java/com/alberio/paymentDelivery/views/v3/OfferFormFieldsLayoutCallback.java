/*
 * Records where form sections sit on screen by feeding LayoutCoordinates into one of six position
 * updaters, each given the captured MutableFloatState. Variant 0 updates the fields container, 1
 * shipping, 2 the pickup point, 3 bank, 4 the payment method, and any other value the address.
 */
package com.alberio.paymentDelivery.views.v3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class OfferFormFieldsLayoutCallback implements Function1 {
    public final int variant;
    /**
     * The float state handed to the chosen updater; anyone holding the same object sees whatever
     * the updater writes to it.
     */
    public final MutableFloatState position;

    public OfferFormFieldsLayoutCallback(MutableFloatState mutableFloatState, int i) {
        this.variant = i;
        this.position = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableFloatState mutableFloatState = this.position;
        switch (i) {
            case 0:
                return OfferFormFieldsKt.updateFieldsContainerPosition(mutableFloatState, (LayoutCoordinates) obj);
            case 1:
                return OfferFormFieldsKt.updateShippingPosition(mutableFloatState, (LayoutCoordinates) obj);
            case 2:
                return OfferFormFieldsKt.updatePickupPointPosition(mutableFloatState, (LayoutCoordinates) obj);
            case 3:
                return OfferFormFieldsKt.updateBankPosition(mutableFloatState, (LayoutCoordinates) obj);
            case 4:
                return OfferFormFieldsKt.updatePaymentMethodPosition(mutableFloatState, (LayoutCoordinates) obj);
            default:
                return OfferFormFieldsKt.updateAddressPosition(mutableFloatState, (LayoutCoordinates) obj);
        }
    }
}
