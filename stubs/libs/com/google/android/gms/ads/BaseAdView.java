// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// A banner view: loading reports no fill to its AdListener and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public AdListener getAdListener() { return adListener; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public ResponseInfo getResponseInfo() { return null; }

    protected void reportNoFill() {
        StandInAds.post(() -> {
            AdListener listener = adListener;
            if (listener != null) listener.onAdFailedToLoad(StandInAds.noFill());
        });
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
