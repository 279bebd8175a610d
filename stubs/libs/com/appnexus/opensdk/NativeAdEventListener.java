// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
package com.appnexus.opensdk;

public interface NativeAdEventListener {
    void onAdWasClicked();
}
