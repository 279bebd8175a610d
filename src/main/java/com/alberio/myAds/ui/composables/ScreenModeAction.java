/*
 * Binds a handler and a ScreenMode into a no-argument callback; variant 0 forwards both to
 * MAMyAdsScreenKt.onScreenModeClick and any other variant to onScreenModeDismiss, so one class
 * covers both the click and the dismiss action for the same mode.
 */
package com.alberio.myAds.ui.composables;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;

import kotlin.jvm.functions.Function0;

public final class ScreenModeAction implements Function0 {
    public final int variant;
    public final NewMyAdsFragmentActionHandler handler;
    public final NewMyAdsFragmentViewModel.ScreenMode screenMode;

    public ScreenModeAction(NewMyAdsFragmentActionHandler handler, NewMyAdsFragmentViewModel.ScreenMode screenMode, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.screenMode = screenMode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MAMyAdsScreenKt.onScreenModeClick(this.handler, this.screenMode);
            default:
                return MAMyAdsScreenKt.onScreenModeDismiss(this.handler, this.screenMode);
        }
    }
}
