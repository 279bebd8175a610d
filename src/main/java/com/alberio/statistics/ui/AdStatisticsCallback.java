/*
 * Turns either of two promotion click handlers on AdStatisticsActivity into a Function0. Case id 0
 * selects handleBiddingPromoClick and any other id handleHighlightPromoClick, both receiving the
 * stored activity.
 */
package com.alberio.statistics.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AdStatisticsCallback implements Function0 {
    public final /* synthetic */ int caseId;
    public final /* synthetic */ AdStatisticsActivity activity;

    public /* synthetic */ AdStatisticsCallback(AdStatisticsActivity adStatisticsActivity, int i) {
        this.caseId = i;
        this.activity = adStatisticsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return AdStatisticsActivity.handleBiddingPromoClick(this.activity);
            default:
                return AdStatisticsActivity.handleHighlightPromoClick(this.activity);
        }
    }
}
