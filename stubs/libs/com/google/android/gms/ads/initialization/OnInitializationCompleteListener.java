// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
