/*
 * Adapts AbandonedCartViewModel callbacks to Kotlin's one-argument Function1, so one class can
 * serve several call sites. The id fixed at construction picks the target. invoke casts its
 * argument to the type that target takes, so passing the wrong type for an id throws
 * ClassCastException.
 */
package com.alberio.abandoned_cart.viewmodel;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.currentSearch.Search;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared callback object; the id selects which view model callback is invoked.
public final class AbandonedCartCallbacks implements Function1 {
    public final int id;
    public final AbandonedCartViewModel viewModel;

    public AbandonedCartCallbacks(AbandonedCartViewModel abandonedCartViewModel, int i) {
        this.id = i;
        this.viewModel = abandonedCartViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1 and 3 both take a Throwable but go to different error handlers. Any id other than
        // 0 to 3, negatives included, reaches the list case.
        switch (this.id) {
            case 0:
                return AbandonedCartViewModel$onBackPressed$1.navigateToAppStart(this.viewModel, (NavigationAwareComponent) obj);
            case 1:
                return AbandonedCartViewModel.showSearchError(this.viewModel, (Throwable) obj);
            case 2:
                return AbandonedCartViewModel.loadAdsForSearch(this.viewModel, (Search) obj);
            case 3:
                return AbandonedCartViewModel.showLoadError(this.viewModel, (Throwable) obj);
            default:
                return AbandonedCartViewModel.showAdList(this.viewModel, (List) obj);
        }
    }
}
