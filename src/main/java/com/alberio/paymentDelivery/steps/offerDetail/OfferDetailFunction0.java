/*
 * Wraps a no-argument function whose stored target is either the fragment or a Compose mutable
 * state, depending on the case number fixed at construction.
 */
package com.alberio.paymentDelivery.steps.offerDetail;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OfferDetailFunction0 implements Function0 {

    public final /* synthetic */ int caseIndex;
    public final Object target;

    public OfferDetailFunction0(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 needs a fragment target and every other case a MutableState; a mismatched pair
        // throws ClassCastException on invoke.
        switch (this.caseIndex) {
            case 0:
                return PaymentDeliveryOfferDetailFragment.presenterParameters((PaymentDeliveryOfferDetailFragment) this.target);
            default:
                return PaymentDeliveryOfferDetailScreenKt.hideRejectConfirmationDialog((MutableState) this.target);
        }
    }
}
