// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
package org.prebid.mobile;

public final class InterstitialAdUnit extends AdUnit {
    public InterstitialAdUnit(String configId) {
        super(configId);
    }
}
