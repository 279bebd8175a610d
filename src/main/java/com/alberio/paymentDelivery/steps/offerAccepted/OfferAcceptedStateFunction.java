package com.alberio.paymentDelivery.steps.offerAccepted;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function whose captured target and argument types both depend on the selector.
 * With 0, the target is a MutableState and the argument a Boolean that sets the do-not-show-again
 * state. Any other value treats the target as the offer-accepted presenter and the argument as a
 * Throwable passed to its error handler.
 */
public final class OfferAcceptedStateFunction implements Function1 {
    public final int variant;
    public final Object target;

    public OfferAcceptedStateFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // booleanValue unboxes the argument, so passing null with selector 0 throws
                // NullPointerException.
                return OfferAcceptedScreenKt$SellerOfferAccepted$3$1.setDoNotShowAgainState((MutableState) obj2, ((Boolean) obj).booleanValue());
            default:
                return PaymentDeliveryOfferAcceptedPresenter.handleError((PaymentDeliveryOfferAcceptedPresenter) obj2, (Throwable) obj);
        }
    }
}
