// Stand-in for the Prebid Mobile SDK (org.prebid.mobile), which no registry serves.
// A bid unit: fetching demand answers NO_BIDS on the main thread and leaves the request unchanged.
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

public abstract class AdUnit {
    private final String configId;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() { return configId; }

    public void fetchDemand(Object adRequest, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(ResultCode.NO_BIDS));
    }

    public void destroy() {}
}
