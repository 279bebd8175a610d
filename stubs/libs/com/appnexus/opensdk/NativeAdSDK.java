// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// Impression tracking of native ads: no ad is ever shown, so nothing is tracked.
package com.appnexus.opensdk;

import android.view.View;

public final class NativeAdSDK {
    private NativeAdSDK() {}

    public static void registerTracking(NativeAdResponse response, View view, NativeAdEventListener listener) {}

    public static void unRegisterTracking(View view) {}
}
