// Stand-in for the AppNexus/Xandr SDK (com.appnexus.opensdk), which no registry serves.
// The keywords an ad request carries.
package com.appnexus.opensdk;

import java.util.ArrayList;
import java.util.List;

public final class RequestParameters {
    private final List<String[]> customKeywords = new ArrayList<>();

    public void addCustomKeywords(String key, String value) {
        customKeywords.add(new String[]{key, value});
    }

    public List<String[]> getCustomKeywords() { return customKeywords; }
}
