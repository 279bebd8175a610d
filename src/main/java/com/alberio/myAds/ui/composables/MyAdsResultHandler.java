/*
 * Turns one NewMyAdsFragmentActionHandler into a single-argument result callback. The variant
 * decides how the incoming value is cast and which MAMyAdsScreenKt handler receives it, covering
 * ad id, message, selected tab, sold-on-site and highlight-ad results.
 */
package com.alberio.myAds.ui.composables;

import com.alberio.myAds.ui.NewMyAdsFragmentActionHandler;
import com.alberio.navigation.SoldOnSiteResultContractOutput;
import com.alberio.navigation.ads.HighlightAdResultContractOutput;

import kotlin.jvm.functions.Function1;

public final class MyAdsResultHandler implements Function1 {
    public final int variant;
    public final NewMyAdsFragmentActionHandler handler;

    public MyAdsResultHandler(NewMyAdsFragmentActionHandler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                return MAMyAdsScreenKt.onAdIdResult(this.handler, (String) p0);
            case 1:
                return MAMyAdsScreenKt.onMessageResult(this.handler, (String) p0);
            case 2:
                // Variant 2 unboxes the value as an Integer, so a null argument throws
                // NullPointerException here, whereas the String casts of variants 0 and 1 let null
                // through.
                return MAMyAdsScreenKt.onTabSelected(this.handler, ((Integer) p0).intValue());
            case 3:
                return MAMyAdsScreenKt.onSoldOnSiteResult(this.handler, (SoldOnSiteResultContractOutput) p0);
            default:
                return MAMyAdsScreenKt.onHighlightAdResult(this.handler, (HighlightAdResultContractOutput) p0);
        }
    }
}
