// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// An Ad Manager banner view: loading reports no fill and the view stays empty.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;
    private AppEventListener appEventListener;
    private OnPaidEventListener onPaidEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdSize[] getAdSizes() { return adSizes; }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
        setAdSize(adSizes.length > 0 ? adSizes[0] : null);
    }

    public AppEventListener getAppEventListener() { return appEventListener; }

    public void setAppEventListener(AppEventListener appEventListener) { this.appEventListener = appEventListener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) { this.onPaidEventListener = onPaidEventListener; }

    public void loadAd(AdManagerAdRequest request) {
        reportNoFill();
    }
}
