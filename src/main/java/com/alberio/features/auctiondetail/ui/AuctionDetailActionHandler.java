/*
 * Wraps one of two auction activity actions as a no-argument Kotlin function: classId 0 retries
 * from the empty view and any other value finishes the activity, with invoke() returning the
 * called method's result.
 */
package com.alberio.features.auctiondetail.ui;

import kotlin.jvm.functions.Function0;

public final class AuctionDetailActionHandler implements Function0 {
    // Selects which callback body invoke() runs.
    public final int classId;
    public final AuctionDetailActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AuctionDetailActivity.retryEmptyView(this.activity);
            default:
                return AuctionDetailActivity.finishActivity(this.activity);
        }
    }

    public AuctionDetailActionHandler(AuctionDetailActivity auctionDetailActivity, int i) {
        this.classId = i;
        this.activity = auctionDetailActivity;
    }
}
