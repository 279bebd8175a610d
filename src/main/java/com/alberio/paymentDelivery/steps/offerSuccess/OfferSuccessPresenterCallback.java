/*
 * Adapts three presenter handlers to Kotlin Function1 so they can serve as result callbacks.
 * Variant 0 receives a loaded Offer, 1 an error, and any other value a Pair of loaded data; each
 * is forwarded together with the stored presenter.
 */
package com.alberio.paymentDelivery.steps.offerSuccess;

import com.alberio.paymentDelivery.model.Offer;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class OfferSuccessPresenterCallback implements Function1 {
    public final int variant;
    public final PaymentDeliveryOfferSuccessPresenter presenter;

    public OfferSuccessPresenterCallback(PaymentDeliveryOfferSuccessPresenter paymentDeliveryOfferSuccessPresenter, int i) {
        this.variant = i;
        this.presenter = paymentDeliveryOfferSuccessPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentDeliveryOfferSuccessPresenter paymentDeliveryOfferSuccessPresenter = this.presenter;
        // The argument is cast to the type the chosen handler expects, so a mismatch between
        // variant and value throws ClassCastException before the handler runs.
        switch (i) {
            case 0:
                return PaymentDeliveryOfferSuccessPresenter.onOfferLoaded(paymentDeliveryOfferSuccessPresenter, (Offer) obj);
            case 1:
                return PaymentDeliveryOfferSuccessPresenter.onOfferError(paymentDeliveryOfferSuccessPresenter, (Throwable) obj);
            default:
                return PaymentDeliveryOfferSuccessPresenter.onOfferDataLoaded(paymentDeliveryOfferSuccessPresenter, (Pair) obj);
        }
    }
}
