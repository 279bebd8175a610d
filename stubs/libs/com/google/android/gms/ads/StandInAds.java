// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// Shared by the stand-in classes: every ad request ends in "no fill", reported on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private StandInAds() {}

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show: this build loads no ads.", "com.google.android.gms.ads", null);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
