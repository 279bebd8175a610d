/*
 * Binds a NewMyAdsFragmentActionHandler and a screen State into a one-argument click callback; the
 * variant chosen at construction decides which menu item type invoke expects and which
 * MAMyAdsScreenKt handler receives it.
 */
package com.alberio.myAds.ui.composables;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;

import kotlin.jvm.functions.Function1;

public final class MyAdsMenuItemAction implements Function1 {
    public final int variant;
    public final NewMyAdsFragmentActionHandler handler;
    public final NewMyAdsFragmentViewModel.State state;

    public MyAdsMenuItemAction(NewMyAdsFragmentActionHandler handler, NewMyAdsFragmentViewModel.State state, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to this variant's menu item class, so passing another item
                // type throws ClassCastException; the state passed along is always the one
                // captured at construction.
                return MAMyAdsScreenKt.onAdStatusMenuItemClick(this.handler, this.state, (AdStatusMenuItem) obj);
            case 1:
                return MAMyAdsScreenKt.onVisibilityProductItemClick(this.handler, this.state, (VisibilityProductItem) obj);
            default:
                return MAMyAdsScreenKt.onAdActionsMenuItemClick(this.handler, this.state, (AdActionsMenuItem) obj);
        }
    }
}
