// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
// A bid request: loading answers onFailure on the main thread, as no bid is ever made.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DTBAdRequest implements DTBAdLoader {
    private final DTBAdNetworkInfo networkInfo;
    private List<DTBAdSize> sizes = Collections.emptyList();
    private boolean stopped;

    public DTBAdRequest() {
        this(null);
    }

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    @Override
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!stopped) callback.onFailure(new AdError("No bid: this build requests no ads"));
        });
    }

    @Override
    public void stop() {
        stopped = true;
    }
}
