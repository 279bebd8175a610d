/*
 * Routes the outcome of loading an Ad back into the price-selector presenter as a Function1.
 * Variant 0 treats the argument as a Throwable and reports an attach error; any other value treats
 * it as the loaded Ad.
 */
package com.alberio.paymentDelivery.steps.price;

import com.alberio.ad.Ad;

import kotlin.jvm.functions.Function1;

public final class PriceSelectorPresenterCallback implements Function1 {
    public final int variant;
    public final PaymentDeliveryPriceSelectorV2Presenter presenter;

    public PriceSelectorPresenterCallback(PaymentDeliveryPriceSelectorV2Presenter paymentDeliveryPriceSelectorV2Presenter, int i) {
        this.variant = i;
        this.presenter = paymentDeliveryPriceSelectorV2Presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentDeliveryPriceSelectorV2Presenter paymentDeliveryPriceSelectorV2Presenter = this.presenter;
        // Each instance serves one outcome, so handling both success and error takes two
        // instances, which may share one presenter.
        switch (i) {
            case 0:
                return PaymentDeliveryPriceSelectorV2Presenter.onAttachError(paymentDeliveryPriceSelectorV2Presenter, (Throwable) obj);
            default:
                return PaymentDeliveryPriceSelectorV2Presenter.onAttachAdLoaded(paymentDeliveryPriceSelectorV2Presenter, (Ad) obj);
        }
    }
}
