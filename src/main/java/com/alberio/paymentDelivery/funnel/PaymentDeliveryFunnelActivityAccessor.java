/*
 * Turns a PaymentDeliveryFunnelActivity into a no-argument Kotlin function whose action is fixed
 * at construction by an integer selector: 0 runs the activity class's static handleBackButton
 * helper, and every other value builds the presenter parameters.
 */
package com.alberio.paymentDelivery.funnel;

import kotlin.jvm.functions.Function0;

public final class PaymentDeliveryFunnelActivityAccessor implements Function0 {
    public final int variant;
    public final PaymentDeliveryFunnelActivity activity;

    public PaymentDeliveryFunnelActivityAccessor(PaymentDeliveryFunnelActivity paymentDeliveryFunnelActivity, int i) {
        this.variant = i;
        this.activity = paymentDeliveryFunnelActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PaymentDeliveryFunnelActivity.handleBackButton(this.activity);
            // Any value other than 0 reaches this branch, including negatives, so an unexpected
            // selector quietly yields presenter parameters rather than failing.
            default:
                return PaymentDeliveryFunnelActivity.presenterParameters(this.activity);
        }
    }
}
