/*
 * Binds a price-selector fragment to one of its two button handlers so the pair can be handed out
 * as a Function0. Variant 0 runs the continue handler and any other value runs the close handler.
 */
package com.alberio.paymentDelivery.steps.price;

import kotlin.jvm.functions.Function0;

public final class PriceSelectorFragmentSupplier implements Function0 {
    public final int variant;
    public final PaymentDeliveryPriceSelectorV2Fragment fragment;

    public PriceSelectorFragmentSupplier(PaymentDeliveryPriceSelectorV2Fragment paymentDeliveryPriceSelectorV2Fragment, int i) {
        this.variant = i;
        this.fragment = paymentDeliveryPriceSelectorV2Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PaymentDeliveryPriceSelectorV2Fragment paymentDeliveryPriceSelectorV2Fragment = this.fragment;
        // Every non-zero variant lands on the close handler, so only 0 reaches the continue
        // handler.
        switch (i) {
            case 0:
                return PaymentDeliveryPriceSelectorV2Fragment.onContinueClicked(paymentDeliveryPriceSelectorV2Fragment);
            default:
                return PaymentDeliveryPriceSelectorV2Fragment.onCloseClicked(paymentDeliveryPriceSelectorV2Fragment);
        }
    }
}
