/*
 * Turns one NewMyAdsFragmentViewModel callback into a one-argument function. The view model and
 * action id are fixed at construction, and invoke casts its single argument to the type the
 * selected static handler expects before forwarding it.
 */
package com.alberio.myAds.viewModel;

import com.alberio.auctions.data.AuctionUpdatedEvent;
import com.alberio.core.base.NavigationAwareComponent;

import kotlin.jvm.functions.Function1;

public final class NewMyAdsFragmentViewModelAction implements Function1 {
    // Selects which view model callback is invoked.
    public final int actionId;
    public final NewMyAdsFragmentViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The caller must pass an AuctionUpdatedEvent for id 0, a Throwable for id 1 and a
        // NavigationAwareComponent otherwise, since a mismatched argument fails the cast with
        // ClassCastException. Ids other than 0 to 2 go to post-ad navigation.
        switch (this.actionId) {
            case 0:
                return NewMyAdsFragmentViewModel.onAuctionUpdated(this.viewModel, (AuctionUpdatedEvent) obj);
            case 1:
                return NewMyAdsFragmentViewModel.onAuctionUpdateFailed(this.viewModel, (Throwable) obj);
            case 2:
                return NewMyAdsFragmentViewModel.navigateToLogin(this.viewModel, (NavigationAwareComponent) obj);
            default:
                return NewMyAdsFragmentViewModel.navigateToPostAd(this.viewModel, (NavigationAwareComponent) obj);
        }
    }

    public NewMyAdsFragmentViewModelAction(NewMyAdsFragmentViewModel newMyAdsFragmentViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = newMyAdsFragmentViewModel;
    }
}
