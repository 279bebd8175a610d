// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// A custom-format native ad read by asset name; no ad is ever loaded, so none is made.
package com.google.android.gms.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.MediaContent;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    MediaContent getMediaContent();

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    void performClick(String assetName);

    void recordImpression();

    void destroy();

    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
