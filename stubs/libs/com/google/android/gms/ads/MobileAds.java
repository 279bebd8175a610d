// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads), which no registry serves.
// Initialising reports no adapters; the request configuration is kept in memory.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void initialize(Context context) {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap())));
    }

    public static VersionInfo getVersion() { return new VersionInfo(0, 0, 0); }

    public static void openDebugMenu(Context context, String adUnitId) {}

    public static synchronized RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
