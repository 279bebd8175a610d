/*
 * Holds a screen State, its action handler and a flags int so they can be rendered later through a
 * Function2 of a Composer and an Integer. Variant 0 forwards them to
 * MAMyAdsScreenKt.recomposeMyAdsContent and any other variant to recomposeMyAdsList, with the same
 * argument order.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;

import kotlin.jvm.functions.Function2;

public final class MyAdsScreenComposable implements Function2 {
    public final int variant;
    /**
     * Captured once at construction; every invoke passes this same State instance, so a newer
     * state needs a new object.
     */
    public final NewMyAdsFragmentViewModel.State state;
    public final NewMyAdsFragmentActionHandler handler;
    public final int changedFlags;

    public MyAdsScreenComposable(NewMyAdsFragmentViewModel.State state, NewMyAdsFragmentActionHandler handler, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return MAMyAdsScreenKt.recomposeMyAdsContent(this.state, this.handler, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MAMyAdsScreenKt.recomposeMyAdsList(this.state, this.handler, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
