/*
 * Adapts a single-argument callback to one of eleven targets across category picking, navigation,
 * account confirmation, item condition filters, trust auth and ad carousels, chosen by the index
 * given at construction. Each invocation casts its argument to the type the chosen target expects
 * and forwards it with the stored function, returning that target's result.
 */
package com.alberio.categorypicker;

import android.content.Context;

import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.domain.searchResults.GetCategoryAggregationsUseCase;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationKt;
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterScreenKt;
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;
import com.alberio.features.trust.common.internal.MATrustAuthCallback;
import com.alberio.ui.carousel.AdCarouselView;
import com.alberio.ui.carousel.NewAdCarouselView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryPickerCallbackDispatcher implements Function1 {
    public final int index;
    public final Function1 function;

    public CategoryPickerCallbackDispatcher(Function1 function1, int i) {
        this.index = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 to 9 select one target each; any other index, such as 10 or -1, reaches the
        // new carousel at the default branch.
        switch (this.index) {
            case 0:
                return IconCategoryPickerPresenter.onCategoriesError(this.function, (Throwable) obj);
            case 1:
                return IconCategoryPickerPresenter.onAggregationsResult(this.function, (GetCategoryAggregationsUseCase.Result) obj);
            case 2:
                // Cases 2 to 4 receive a Context and pass it first, ahead of the stored function,
                // matching the argument order of these navigation helpers.
                return NavigationAwareComponent.DefaultImpls.navigateWithContext((Context) obj, this.function);
            case 3:
                return NavigationAwareComponent.DefaultImpls.openWithContext((Context) obj, this.function);
            case 4:
                return NavigationAwareComponent.DefaultImpls.startWithContext((Context) obj, this.function);
            case 5:
                // The Boolean is unboxed before the call, so a null argument throws a
                // NullPointerException here.
                return AccountTypeConfirmationKt.onTermsCheckedChange(this.function, ((Boolean) obj).booleanValue());
            case 6:
                return ItemConditionSearchFilterScreenKt.onAllStatesSelected(this.function, (ItemConditionDataItem) obj);
            case 7:
                return ItemConditionSearchFilterScreenKt.onItemConditionSelected(this.function, (ItemConditionDataItem) obj);
            case 8:
                return MATrustAuthCallback.onAuthStatusFailure(this.function, (Throwable) obj);
            case 9:
                // Both carousel cases take the list first and the function second.
                return AdCarouselView.submitAds((List) obj, this.function);
            default:
                return NewAdCarouselView.submitAds((List) obj, this.function);
        }
    }
}
