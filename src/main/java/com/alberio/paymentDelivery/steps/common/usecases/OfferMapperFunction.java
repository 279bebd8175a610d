package com.alberio.paymentDelivery.steps.common.usecases;

import com.alberio.paymentDelivery.httpModels.OfferHttpResponse;

import kotlin.jvm.functions.Function0;

/**
 * Captures one OfferHttpResponse and, on each invoke, extracts a single value through OfferMapper:
 * 0 gives the payment link, 1 the shipping code, 2 the tracking link, and any other value the
 * pick-up code.
 */
public final class OfferMapperFunction implements Function0 {
    public final int variant;
    public final OfferHttpResponse response;

    public OfferMapperFunction(OfferHttpResponse offerHttpResponse, int i) {
        this.variant = i;
        this.response = offerHttpResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OfferMapper.getPaymentLink(this.response);
            case 1:
                return OfferMapper.getShippingCode(this.response);
            case 2:
                return OfferMapper.getTrackingLink(this.response);
            default:
                return OfferMapper.getPickUpCode(this.response);
        }
    }
}
