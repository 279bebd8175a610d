/*
 * Delegates to a stored Function0 through one of two wrappers. Variant 0 goes through the
 * profile-image click wrapper and any other value through the identity click wrapper.
 */
package com.alberio.paymentDelivery.views.v3;

import kotlin.jvm.functions.Function0;

public final class OfferPriceBreakdownSupplier implements Function0 {
    public final int variant;
    public final Function0 callback;

    public OfferPriceBreakdownSupplier(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OfferPriceBreakdownKt.invokeOnProfileImageClick(this.callback);
            default:
                return TransactionDataSelectorKt.invokeOnIdentityClick(this.callback);
        }
    }
}
