/*
 * Builds navigation callbacks for the my-ads screen as one-argument functions. Each instance binds
 * a view model, a stored argument and an action id. Invoke receives the NavigationAwareComponent
 * that performs the navigation and passes it, with the stored argument, to the selected static
 * navigate method. Ids 0 to 7 treat the stored argument as a String, while any other id treats it
 * as ShareNavigationParams.
 */
package com.alberio.myAds.viewModel;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.navigation.shareAd.ShareNavigationParams;

import kotlin.jvm.functions.Function1;

public final class NewMyAdsNavigationAction implements Function1 {
    // Selects which navigation is performed.
    public final int actionId;
    /**
     * It is held as Object so one field serves both String and ShareNavigationParams callers, and
     * its runtime type must match the branch the action id selects.
     */
    public final Object argument;
    public final NewMyAdsFragmentViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return NewMyAdsFragmentViewModel$actionDeleteResult$2.navigateToDeleteResult(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 1:
                return NewMyAdsFragmentViewModel.navigateToEditAd(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 2:
                return NewMyAdsFragmentViewModel.navigateToAdDetail(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 3:
                return NewMyAdsFragmentViewModel.navigateToStatistics(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 4:
                return NewMyAdsFragmentViewModel.navigateToAutoRenew(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 5:
                return NewMyAdsFragmentViewModel.navigateToPromote(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 6:
                return NewMyAdsFragmentViewModel.navigateToReserve(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            case 7:
                return NewMyAdsFragmentViewModel.navigateToTransactions(this.viewModel, (String) this.argument, (NavigationAwareComponent) obj);
            default:
                // This branch is reached by any id outside 0 to 7, and a String argument here
                // fails the cast with ClassCastException.
                return NewMyAdsFragmentViewModel.navigateToShareAd(this.viewModel, (ShareNavigationParams) this.argument, (NavigationAwareComponent) obj);
        }
    }

    /**
     * It stores a String argument, suited to ids 0 to 7, and its parameter order differs from the
     * other constructor.
     */
    public NewMyAdsNavigationAction(String str, NewMyAdsFragmentViewModel newMyAdsFragmentViewModel, int actionId) {
        this.actionId = actionId;
        this.argument = str;
        this.viewModel = newMyAdsFragmentViewModel;
    }

    /**
     * It accepts any argument type, which the default share branch needs for its
     * ShareNavigationParams.
     */
    public NewMyAdsNavigationAction(NewMyAdsFragmentViewModel newMyAdsFragmentViewModel, Object obj, int actionId) {
        this.actionId = actionId;
        this.viewModel = newMyAdsFragmentViewModel;
        this.argument = obj;
    }
}
