/*
 * Implements an RxJava Action that, when run, calls one of four static presenter methods on the
 * stored presenter, chosen by the case number given at construction. An Action takes no input and
 * returns nothing, so the presenter and the case number are the only state it uses.
 */
package com.alberio.paymentDelivery.steps.offerDetail;

import io.reactivex.rxjava3.functions.Action;

public final /* synthetic */ class OfferDetailPresenterAction implements Action {

    public final /* synthetic */ int caseIndex;
    public final PaymentDeliveryOfferDetailPresenter presenter;

    public OfferDetailPresenterAction(PaymentDeliveryOfferDetailPresenter paymentDeliveryOfferDetailPresenter, int i) {
        this.caseIndex = i;
        this.presenter = paymentDeliveryOfferDetailPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Cases 0 to 2 map to reject, buyer accept and withdraw; any other number, including a
        // negative one, maps to seller accept.
        switch (this.caseIndex) {
            case 0:
                PaymentDeliveryOfferDetailPresenter.clearRejectLoading(this.presenter);
                return;
            case 1:
                PaymentDeliveryOfferDetailPresenter.clearBuyerAcceptLoading(this.presenter);
                return;
            case 2:
                PaymentDeliveryOfferDetailPresenter.clearWithdrawLoading(this.presenter);
                return;
            default:
                PaymentDeliveryOfferDetailPresenter.clearSellerAcceptLoading(this.presenter);
                return;
        }
    }
}
