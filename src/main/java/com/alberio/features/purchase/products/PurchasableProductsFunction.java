/*
 * Wraps one presenter and an int fixed at construction as a Kotlin one-argument function, so each
 * instance stands for one presenter callback. Each call to invoke casts its argument and forwards
 * it, with the presenter, to the static presenter method picked by that int, then returns that
 * method's result unchanged.
 */
package com.alberio.features.purchase.products;

import com.alberio.domain.products.purchase.RedeemPendingPurchaseResult;

import kotlin.jvm.functions.Function1;

public final class PurchasableProductsFunction implements Function1 {
    // Selects which presenter callback this function forwards to.
    public final int selector;
    public final PurchasableProductsPresenter presenter;

    /**
     * Both fields are final, so one instance always forwards to the same presenter method on the
     * same presenter.
     */
    public PurchasableProductsFunction(PurchasableProductsPresenter purchasableProductsPresenter, int i6) {
        this.selector = i6;
        this.presenter = purchasableProductsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast in each case must match what the chosen method takes; for example, with
        // selector 4 an argument that is not a Loaded state throws ClassCastException before the
        // presenter is reached.
        switch (this.selector) {
            case 0:
                return PurchasableProductsPresenter.dispatchPurchaseStarted(this.presenter, (PurchasableProductsPresenterState.PurchaseStarted) obj);
            case 1:
                return PurchasableProductsPresenter.dispatchReportingFailedPendingPurchasesDisplayed(this.presenter, (PurchasableProductsPresenterState.PurchaseStarted) obj);
            case 2:
                return PurchasableProductsPresenter.adToConfirmation(this.presenter, (PurchasableProductsPresenterState.PurchaseStarted) obj);
            case 3:
                return PurchasableProductsPresenter.dispatchAdToConfirmationFailure(this.presenter, (PurchasableProductsPresenterState.PurchaseStarted) obj);
            case 4:
                return PurchasableProductsPresenter.dispatchPurchaseProductRedeemed(this.presenter, (PurchasableProductsPresenterState.Loaded) obj);
            case 5:
                return PurchasableProductsPresenter.dispatchPurchaseProductCanceledDisplayed(this.presenter, (PurchasableProductsPresenterState.Loaded) obj);
            case 6:
                return PurchasableProductsPresenter.dispatchPurchaseFailedError(this.presenter, (PurchasableProductsPresenterState.Loaded) obj);
            case 7:
                // Only this case takes a Throwable, so the function built with selector 7 suits
                // error callbacks.
                return PurchasableProductsPresenter.dispatchPurchaseDisplayed(this.presenter, (Throwable) obj);
            case 8:
                return PurchasableProductsPresenter.dispatchProductListError(this.presenter, (RedeemPendingPurchaseResult) obj);
            // Every value not listed lands here, including negatives and 9 and above; for example,
            // selector 42 calls observePurchaseStarted.
            default:
                return PurchasableProductsPresenter.observePurchaseStarted(this.presenter, (PurchasableProductsPresenterState.PurchaseStarted) obj);
        }
    }
}
