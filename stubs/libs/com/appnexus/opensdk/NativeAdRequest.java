// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// A native ad request: loading answers onAdFailed (no fill) on the main thread.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAdRequest implements Ad {
    private final RequestParameters requestParameters = new RequestParameters();
    private NativeAdRequestListener listener;
    private int rendererId;
    private ANClickThroughAction clickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER;

    public NativeAdRequest(Context context, String inventoryCode, int memberId) {}

    public void setListener(NativeAdRequestListener listener) { this.listener = listener; }

    public void setRendererId(int rendererId) { this.rendererId = rendererId; }

    public void setClickThroughAction(ANClickThroughAction action) { this.clickThroughAction = action; }

    public void addCustomKeywords(String key, String value) { requestParameters.addCustomKeywords(key, value); }

    @Override
    public RequestParameters getRequestParameters() { return requestParameters; }

    @Override
    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAdRequestListener current = listener;
            if (current != null) current.onAdFailed(ResultCode.noFill(), new ANAdResponseInfo());
        });
        return true;
    }
}
