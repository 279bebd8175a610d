// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
// A bid response and the targeting it adds to an Ad Manager request; no bid is ever won, so none is made.
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return Collections.unmodifiableMap(customParams);
    }
}
