/*
 * Lets one class serve as three different one-argument callbacks for the ad detail screen. The id
 * stored at construction picks which static AdDetailActivity method invoke forwards to, and the
 * captured activity always goes first, followed by the callback argument.
 */
package com.alberio.features.addetail.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class AdDetailActivityLambda implements Function1 {
    public final int lambdaId;
    public final AdDetailActivity activity;

    public AdDetailActivityLambda(AdDetailActivity adDetailActivity, int i) {
        this.lambdaId = i;
        this.activity = adDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects an Integer argument and every other id expects a DialogInterface, so an
        // argument of the wrong type fails with ClassCastException at the cast.
        switch (this.lambdaId) {
            case 0:
                return AdDetailActivity.createDetailItemView(this.activity, ((Integer) obj).intValue());
            case 1:
                return AdDetailActivity.onErrorFetchingAdDetailDialogDismissed(this.activity, (DialogInterface) obj);
            default:
                return AdDetailActivity.onFilteredAdErrorDialogDismissed(this.activity, (DialogInterface) obj);
        }
    }
}
