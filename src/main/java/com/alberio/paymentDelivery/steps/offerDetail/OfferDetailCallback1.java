/*
 * Adapts a one-argument callback into a call on a static handler, chosen by a case number fixed at
 * construction. The constructor stores the target object and the case number. invoke casts the
 * target to the presenter or the fragment. It casts the argument to a Throwable, an address result
 * or a seller nationality result, according to the case. Cases 0 to 6 go to the presenter, and
 * every other number goes to the fragment handler.
 */
package com.alberio.paymentDelivery.steps.offerDetail;

import com.alberio.address.GetAddressResult;
import com.alberio.paymentDelivery.steps.sellerNationality.SellerNationalityFormActivity;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class OfferDetailCallback1 implements Function1 {

    /**
     * Fixed at construction; it picks which handler invoke forwards to, so one object shape serves
     * eight different callbacks.
     */
    public final /* synthetic */ int caseIndex;
    public final Object target;

    public OfferDetailCallback1(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every presenter case except 3 expects a Throwable argument, and case 3 expects an
        // address result; passing the wrong kind fails at the cast before the handler runs.
        switch (this.caseIndex) {
            case 0:
                return PaymentDeliveryOfferDetailPresenter.onAddressSelectedError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            case 1:
                return PaymentDeliveryOfferDetailPresenter.onAcceptSellerOfferError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            case 2:
                return PaymentDeliveryOfferDetailPresenter.onRejectOfferError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            case 3:
                return PaymentDeliveryOfferDetailPresenter.onAddressSelectedSuccess((PaymentDeliveryOfferDetailPresenter) this.target, (GetAddressResult) obj);
            case 4:
                return PaymentDeliveryOfferDetailPresenter.onAcceptBuyerOfferError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            case 5:
                return PaymentDeliveryOfferDetailPresenter.onFetchSummaryError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            case 6:
                return PaymentDeliveryOfferDetailPresenter.onWithdrawOfferError((PaymentDeliveryOfferDetailPresenter) this.target, (Throwable) obj);
            // Any number above 6, or a negative one, reaches this branch, so the target must then
            // be the fragment and the argument a seller nationality result, or the casts throw
            // ClassCastException.
            default:
                return PaymentDeliveryOfferDetailFragment$onCreateView$1$1$1.onSellerNationalityResult((PaymentDeliveryOfferDetailFragment) this.target, (SellerNationalityFormActivity.SellerNationalityFormResult) obj);
        }
    }
}
