// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// A loaded native ad; no ad is ever loaded, so none is made.
package com.appnexus.opensdk;

import java.util.HashMap;

public interface NativeAdResponse {
    String getNetworkIdentifier();

    HashMap<String, Object> getNativeElements();
}
