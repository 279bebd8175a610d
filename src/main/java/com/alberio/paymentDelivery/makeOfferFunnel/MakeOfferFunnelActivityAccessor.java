/*
 * Turns a PaymentDeliveryMakeOfferFunnelActivity into a no-argument Kotlin function chosen by an
 * integer selector: 0 builds the presenter parameters, and any other value runs the back-pressed
 * handling.
 */
package com.alberio.paymentDelivery.makeOfferFunnel;

import kotlin.jvm.functions.Function0;

public final class MakeOfferFunnelActivityAccessor implements Function0 {
    public final int variant;
    public final PaymentDeliveryMakeOfferFunnelActivity activity;

    public MakeOfferFunnelActivityAccessor(PaymentDeliveryMakeOfferFunnelActivity paymentDeliveryMakeOfferFunnelActivity, int i) {
        this.variant = i;
        this.activity = paymentDeliveryMakeOfferFunnelActivity;
    }

    @Override
    public final Object invoke() {
        // The selector order is the reverse of the funnel accessor's, so reusing its variant
        // numbers here swaps the two actions.
        switch (this.variant) {
            case 0:
                return PaymentDeliveryMakeOfferFunnelActivity.presenterParameters(this.activity);
            default:
                return PaymentDeliveryMakeOfferFunnelActivity.handleBackPressed(this.activity);
        }
    }
}
