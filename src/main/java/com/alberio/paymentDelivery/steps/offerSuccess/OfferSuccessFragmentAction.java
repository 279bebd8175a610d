/*
 * Wraps one of three no-argument callbacks for the offer-success screen as a Kotlin Function0. The
 * call is chosen by the variant number given at construction, and the stored target is passed to
 * it.
 */
package com.alberio.paymentDelivery.steps.offerSuccess;

import kotlin.jvm.functions.Function0;

public final class OfferSuccessFragmentAction implements Function0 {
    public final int variant;
    public final Object target;

    public OfferSuccessFragmentAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        // Any variant other than 0 or 1 falls to the default, so target must then be an
        // OfferSuccessInteractions or the cast throws ClassCastException.
        switch (i) {
            case 0:
                return PaymentDeliveryOfferSuccessFragment$onCreateView$1$1$1.onAcceptClicked((PaymentDeliveryOfferSuccessFragment) obj);
            case 1:
                return PaymentDeliveryOfferSuccessFragment.onCloseClicked((PaymentDeliveryOfferSuccessFragment) obj);
            default:
                return OfferSuccessScreenKt.invokeOnAcceptClicked((OfferSuccessInteractions) obj);
        }
    }
}
