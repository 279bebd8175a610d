/*
 * Implements an RxJava Action that notifies the summary presenter when a completing operation
 * finishes. Variant 0 reports a finished update and any other value a finished make-offer request.
 */
package com.alberio.paymentDelivery.steps.summary;

import io.reactivex.rxjava3.functions.Action;

public final class SummaryPresenterAction implements Action {
    public final int variant;
    public final PaymentAndDeliverySummaryPresenter presenter;

    public SummaryPresenterAction(PaymentAndDeliverySummaryPresenter paymentAndDeliverySummaryPresenter, int i) {
        this.variant = i;
        this.presenter = paymentAndDeliverySummaryPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.variant;
        PaymentAndDeliverySummaryPresenter paymentAndDeliverySummaryPresenter = this.presenter;
        switch (i) {
            case 0:
                PaymentAndDeliverySummaryPresenter.onUpdateCompleted(paymentAndDeliverySummaryPresenter);
                return;
            default:
                PaymentAndDeliverySummaryPresenter.onMakeOfferFinished(paymentAndDeliverySummaryPresenter);
                return;
        }
    }
}
