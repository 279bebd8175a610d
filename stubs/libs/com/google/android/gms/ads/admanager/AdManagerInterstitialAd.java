// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// A full-screen ad; load() never yields one and reports no fill to the callback.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public abstract class AdManagerInterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback loadCallback) {
        StandInAds.post(() -> loadCallback.onAdFailedToLoad(StandInAds.noFill()));
    }

    public abstract ResponseInfo getResponseInfo();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);
}
