// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
// Copies a bid response's targeting into an Ad Manager request builder.
package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;
import java.util.Map;

public enum DTBAdUtil {
    INSTANCE;

    public AdManagerAdRequest.Builder createAdManagerAdRequestBuilder(DTBAdResponse response) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        loadDTBParams(builder, response);
        return builder;
    }

    public void loadDTBParams(AdManagerAdRequest.Builder builder, DTBAdResponse response) {
        for (Map.Entry<String, List<String>> entry : response.getDefaultDisplayAdsRequestCustomParams().entrySet()) {
            builder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
    }
}
