// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// An ad unit that can join a multi-ad request.
package com.appnexus.opensdk;

public interface Ad {
    RequestParameters getRequestParameters();

    boolean loadAd();
}
