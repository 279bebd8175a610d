/*
 * Wraps a no-argument function whose single stored subject is either a Compose mutable state or
 * another no-argument function, and forwards it to one of two static bill helpers.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class OfferBillFunction0 implements Function0 {

    public final /* synthetic */ int caseIndex;
    public final Object subject;

    public OfferBillFunction0(Object obj, int i) {
        this.caseIndex = i;
        this.subject = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 casts the subject to MutableState and every other number casts it to Function0,
        // so the subject type and the case must agree.
        switch (this.caseIndex) {
            case 0:
                return OfferBillKt.togglePriceBreakdownCollapsed((MutableState) this.subject);
            default:
                return OfferBillKt.invokeProfileImageClick((Function0) this.subject);
        }
    }
}
