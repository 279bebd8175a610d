package com.alberio.paymentDelivery.steps.offerAccepted;

import kotlin.jvm.functions.Function0;

/**
 * Binds a PaymentDeliveryOfferAcceptedFragment to one of two actions: 0 runs back-press handling
 * through the fragment's view-creation holder, and any other value builds the presenter parameters
 * from the fragment.
 */
public final class PaymentDeliveryOfferAcceptedFragmentFunction implements Function0 {
    public final int variant;
    public final PaymentDeliveryOfferAcceptedFragment fragment;

    public PaymentDeliveryOfferAcceptedFragmentFunction(PaymentDeliveryOfferAcceptedFragment paymentDeliveryOfferAcceptedFragment, int i) {
        this.variant = i;
        this.fragment = paymentDeliveryOfferAcceptedFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PaymentDeliveryOfferAcceptedFragment$onCreateView$1$1$1.handleBackPress(this.fragment);
            default:
                // Every nonzero selector, including negatives, reaches this branch and builds
                // parameters.
                return PaymentDeliveryOfferAcceptedFragment.buildPresenterParameters(this.fragment);
        }
    }
}
