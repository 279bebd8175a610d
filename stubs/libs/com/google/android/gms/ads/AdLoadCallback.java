// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// Callbacks of a full-screen ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
