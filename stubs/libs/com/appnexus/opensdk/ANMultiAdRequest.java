// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// Several ad units sent as one request: loading answers onMultiAdRequestFailed (no fill) on the main thread.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnexus.opensdk.mar.MultiAdRequestListener;

import java.util.ArrayList;
import java.util.List;

public final class ANMultiAdRequest {
    private final MultiAdRequestListener listener;
    private final List<Ad> adUnits = new ArrayList<>();
    private final RequestParameters requestParameters = new RequestParameters();

    public ANMultiAdRequest(Context context, int memberId, MultiAdRequestListener listener) {
        this.listener = listener;
    }

    public boolean addAdUnit(Ad ad) {
        return adUnits.add(ad);
    }

    public void addCustomKeywords(String key, String value) {
        requestParameters.addCustomKeywords(key, value);
    }

    public boolean load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMultiAdRequestFailed(ResultCode.noFill()));
        return true;
    }
}
