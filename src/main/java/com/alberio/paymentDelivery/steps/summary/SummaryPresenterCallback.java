/*
 * Feeds results and failures of the summary step's operations into the summary presenter as
 * Function1 callbacks. Variants 0 and 1 cover the address lookup (error, then result) and 2 and 3
 * the preview summary (error, then data). Variant 4 handles update errors, 5 a made offer carrying
 * a String, and any other value make-offer errors.
 */
package com.alberio.paymentDelivery.steps.summary;

import com.alberio.address.GetAddressResult;

import kotlin.jvm.functions.Function1;

public final class SummaryPresenterCallback implements Function1 {
    public final int variant;
    public final PaymentAndDeliverySummaryPresenter presenter;

    public SummaryPresenterCallback(PaymentAndDeliverySummaryPresenter paymentAndDeliverySummaryPresenter, int i) {
        this.variant = i;
        this.presenter = paymentAndDeliverySummaryPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        PaymentAndDeliverySummaryPresenter paymentAndDeliverySummaryPresenter = this.presenter;
        // Each case casts the argument to its handler's type, so a variant must be paired with a
        // value of that type or a ClassCastException is thrown.
        switch (i) {
            case 0:
                return PaymentAndDeliverySummaryPresenter.onAddressError(paymentAndDeliverySummaryPresenter, (Throwable) obj);
            case 1:
                return PaymentAndDeliverySummaryPresenter.onAddressLoaded(paymentAndDeliverySummaryPresenter, (GetAddressResult) obj);
            case 2:
                return PaymentAndDeliverySummaryPresenter.onPreviewSummaryError(paymentAndDeliverySummaryPresenter, (Throwable) obj);
            case 3:
                return PaymentAndDeliverySummaryPresenter.onPreviewSummaryLoaded(paymentAndDeliverySummaryPresenter, (PreviewSummaryData) obj);
            case 4:
                return PaymentAndDeliverySummaryPresenter.onUpdateError(paymentAndDeliverySummaryPresenter, (Throwable) obj);
            case 5:
                return PaymentAndDeliverySummaryPresenter.onOfferMade(paymentAndDeliverySummaryPresenter, (String) obj);
            default:
                return PaymentAndDeliverySummaryPresenter.onMakeOfferError(paymentAndDeliverySummaryPresenter, (Throwable) obj);
        }
    }
}
