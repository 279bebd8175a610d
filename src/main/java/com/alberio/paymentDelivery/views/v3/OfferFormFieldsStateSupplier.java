/*
 * Wraps three actions on a single MutableState as Function0. Variant 0 calls the dismissDialog of
 * the Promotion holder, 1 the form-level dismissDialog, and any other value toggles the
 * price-breakdown expansion.
 */
package com.alberio.paymentDelivery.views.v3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OfferFormFieldsStateSupplier implements Function0 {
    public final int variant;
    public final MutableState state;

    public OfferFormFieldsStateSupplier(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.state;
        // All three branches take the same state type, so only the variant tells them apart.
        switch (i) {
            case 0:
                return OfferFormFieldsKt$Promotion$6.dismissDialog(mutableState);
            case 1:
                return OfferFormFieldsKt.dismissDialog(mutableState);
            default:
                return OfferPriceBreakdownKt.toggleExpanded(mutableState);
        }
    }
}
